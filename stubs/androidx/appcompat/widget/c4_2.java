package androidx.appcompat.widget;

import android.widget.Toolbar;

/** Stand-in for the support toolbar's menu-item listener, as the framework Toolbar's listener. */
public interface c4_2 extends Toolbar.OnMenuItemClickListener {
}
