package com.jalnovan.commons.extensions;

import android.content.Context;
import android.content.res.*;

import java.util.Locale;

/** Stand-in for the maker's shared library: the use-English setting makes the locale English. */
public final class AppKt {
    public static void checkUseEnglish(Context context) {
        if (context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("use_english", false)) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(Locale.ENGLISH);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
