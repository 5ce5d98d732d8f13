package fingerprint;

import android.content.Context;

import fingerprintdefaults.DefaultFingerprintCallback;

/** Stand-in for the fingerprint library's singleton. */
public final class FingerprintManager {
    public static final FingerprintManager INSTANCE = new FingerprintManager();
    public static DefaultFingerprintCallback callback = new DefaultFingerprintCallback();

    public Context context;
    public FingerprintModule module;
}
