package fingerprint;

/** Stand-in for the fingerprint library's callback. */
public interface FingerprintCallback {
}
