package viewactions;

import android.view.View;

/** Stand-in for an accessibility view action: onClick performs it on a view. */
public interface ViewAction {
    boolean onClick(View view);
}
