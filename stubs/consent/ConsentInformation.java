package consent;

import android.content.Context;

/** Stand-in for the consent SDK's service: no consent form is required here. */
public final class ConsentInformation {
    public static boolean isConsentFormRequired(Context context) {
        return false;
    }
}
