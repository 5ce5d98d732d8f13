package fingerprint;

/** Stand-in for the fingerprint library's callback that modules report to. */
public interface FingerprintCallback {
}
