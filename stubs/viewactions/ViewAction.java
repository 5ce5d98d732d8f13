package viewactions;

import android.view.View;

/** Stand-in for an accessibility view action. */
public interface ViewAction {
    boolean onClick(View view);
}
