package fingerprint;

/** Stand-in for the fingerprint library's module. */
public interface FingerprintModule {
    int tag();

    boolean isHardwarePresent();
}
