package fingerprintdefaults;

import fingerprint.FingerprintCallback;

/** Stand-in for the fingerprint library's default callback. */
public final class DefaultFingerprintCallback implements FingerprintCallback {
}
