package g;

import android.app.Activity;

/** Stand-in for the support library's base activity. */
public class o_2 extends Activity {
}
