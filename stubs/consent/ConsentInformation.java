package consent;

import android.content.Context;

/** Stand-in for the consent SDK's consent service: no consent form is ever required here. */
public final class ConsentInformation {
    public static boolean isConsentFormRequired(Context context) {
        return false;
    }
}
