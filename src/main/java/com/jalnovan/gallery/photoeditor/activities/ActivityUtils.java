/*
 * Static helpers shared by the activities: logging calls that append a numeric code to a message,
 * lookups from small integer codes to names or sizes, hash-combining steps, StringBuilder
 * concatenation shortcuts, and wiring for SettingsActivity listeners and preferences. The name
 * lookups return the text "null" for codes they do not know, while the code mappings use throw
 * null, a NullPointerException, for values outside their range. No state is kept, so the methods
 * can be called in any order.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.util.Log;
import android.widget.RelativeLayout;

import com.jalnovan.gallery.photoeditor.helpers.Config;

import dispatching.DispatchItem;
import dispatching.Dispatcher;

import kotlin.jvm.internal.Intrinsics;

import mediautil.MediaLog;

import mixing.IntMixer;

import opaque.OpaqueValue;

public abstract class ActivityUtils {

    public static void logErrorWithCode(String response, int code, String tag) {
        // The code is appended with no separator, so "Failed: " with 404 logs "Failed: 404", and
        // "Failed" with 404 logs "Failed404".
        Log.e(tag, response + code);
    }

    public static String backoffPolicyName(int policy) {
        // Unknown policies give the four-letter string "null", not a null reference, so the result
        // can always be printed.
        String name = "null";
        if(policy == 1) {
            name = "EXPONENTIAL";
        } else if(policy == 2) {
            name = "LINEAR";
        }
        return name;
    }

    public static void logDebugWithCode(String message, int code, String tag) {
        // Same message-plus-code format as logErrorWithCode, written through MediaLog instead of
        // android.util.Log.
        MediaLog.write(tag, message + code);
    }

    public static String expeditedPolicyName(int type) {
        String name = "null";
        if(type == 1) {
            name = "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        } else if(type == 2) {
            name = "DROP_WORK_REQUEST";
        }
        return name;
    }

    public static String crossingStateName(int state) {
        String name = "null";
        if(state == 1) {
            name = "CROSSED";
        } else if(state == 2) {
            name = "NOT_CROSSED";
        }else if(state == 3) {
            name = "COLLAPSED";
        }
        return name;
    }

    public static String alignmentName(int alignment) {
        String name = "null";
        if(alignment == 1) {
            name = "Left";
        } else if(alignment == 2) {
            name = "Middle";
        }else if(alignment == 3) {
            name = "Right";
        }
        return name;
    }

    public static String workerStateName(int workerState) {
        String name = "null";
        if(workerState == 1) {
            name = "IDLE";
        } else if(workerState == 2) {
            name = "RUNNING";
        }else if(workerState == 3) {
            name = "INITIALIZING";
        }else if(workerState == 4) {
            name = "FINISHING";
        }
        return name;
    }

    public static void applyBaseFlag(Dispatcher dispatcher, DispatchItem item) {
        dispatcher.dispatch(item, 1);
    }

    public static int remapCode(int code) {
        // Valid codes rotate: 1 gives 3, 2 gives 1 and 3 gives 2; anything else throws a
        // NullPointerException.
        if (code != 1 && code != 2 && code != 3) {
            throw null;
        }
        return (code == 1) ? 3 : (code == 2) ? 1 : 2;
    }

    public static char openBracket(int kind) {
        if (kind < 1 || kind > 4) {
            throw null;
        }
        // Odd kinds (1, 3) open with a brace and even kinds (2, 4) with a bracket; closeBracket
        // pairs the same way, so openBracket(k) and closeBracket(k) always match.
        return (kind == 1) ? '{' : (kind == 2) ? '[' : (kind == 3) ? '{' : '[';
    }

    public static char closeBracket(int kind) {
        if (kind < 1 || kind > 4) {
            throw null;
        }
        return (kind == 1) ? '}' : (kind == 2) ? ']' : (kind == 3) ? '}' : ']';
    }

    public static int sizeForCode(int code) {
        if (code != 1 && code != 2 && code != 3) {
            throw null;
        }
        // Code 1 gives 96, 2 gives 384 and 3 gives -1; maxSizeForCode differs only for code 2,
        // which gives 512.
        return (code == 1) ? 96 : (code == 2) ? 384 : -1;
    }

    public static int maxSizeForCode(int code) {
        if (code != 1 && code != 2 && code != 3) {
            throw null;
        }
        return (code == 1) ? 96 : (code == 2) ? 512 : -1;
    }

    public static int hashLong(long value, int result, int multiplier) {
        // Example: value 5, result 1, multiplier 31 gives (5 + 1) * 31 = 186; overflow wraps
        // silently in int arithmetic.
        return (Long.hashCode(value) + result) * multiplier;
    }

    public static int hashBoolean(Boolean b, int result, int multiplier) {
        b.booleanValue();
        return multiplier + IntMixer.mix(result);
    }

    public static int hashString(String str, int result, int multiplier) {
        // Same shape as hashLong but uses the string's hashCode; a null str throws a
        // NullPointerException.
        return (str.hashCode() + result) * multiplier;
    }

    public static StringBuilder checkAndNewBuilder(String str, String msg) {
        // Fails with msg when str is null; the returned builder is empty and does not contain str.
        Intrinsics.checkNotNull(str, msg);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderWith(String a, String b, String c) {
        // The builder starts with a and then gets b and c, so ("x", "y", "z") yields a builder
        // holding "xyz" that the caller can keep appending to.
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static StringBuilder newBuilderWith(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String concatWithInt(String prefix, int value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatThree(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends into the caller's builder, so sb still holds the added text after the string is
     * returned.
     */
    public static String appendIntAndString(StringBuilder sb, int n, String tail) {
        sb.append(n);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        return sb;
    }

    public static void logWarningWithCode(int capacity, String text, int action, String tag) {
        // the first argument is the builder's initial capacity, not part of the message
        StringBuilder sb = new StringBuilder(capacity);
        // A negative capacity throws NegativeArraySizeException before anything is logged.
        sb.append(text);
        // The action number follows the text directly, so "Retry " with 3 logs "Retry 3".
        sb.append(action);
        Log.w(tag, sb.toString());
    }

    public static void setAltClickListener(SettingsActivity activity, int id, RelativeLayout layout) {
        // Each call creates a new listener bound to activity and id, which replaces any click
        // listener already on layout.
        layout.setOnClickListener(new SettingsActivityOptionClickListener(activity, id));
    }

    public static void setClickListener(SettingsActivity activity, int id, RelativeLayout layout) {
        layout.setOnClickListener(new SettingsActivityClickListener(activity, id));
    }

    public static void saveBoolean(Config config, String key, boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so no result or error comes back.
        config.getPrefs().edit().putBoolean(key, value).apply();
    }

    public static void throwIfNotNull(OpaqueValue b) {
        // Only a null value passes; any non-null value throws a ClassCastException.
        if (b == null) {
            // nothing to cast
        } else {
            throw new ClassCastException();
        }
    }

    public static void throwCastError(Object o) {
        throw new ClassCastException();
    }

    public static void appendMixed(StringBuilder sb, int a, String b, int n, String c) {
        // Unlike the concat helpers, this returns nothing; the result exists only in sb.
        sb.append(a);
        sb.append(b);
        sb.append(n);
        sb.append(c);
    }

    public static void appendMixedOrder(StringBuilder sb, String a, String b, int n, String tail) {
        sb.append(a);
        sb.append(b);
        sb.append(n);
        sb.append(tail);
    }
}
