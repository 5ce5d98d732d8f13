package androidx.appcompat.widget;

import android.widget.Toolbar;

/** Stand-in for the support toolbar's menu-item listener. */
public interface c4_2 extends Toolbar.OnMenuItemClickListener {
}
