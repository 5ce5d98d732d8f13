package fingerprint;

/** Stand-in for the fingerprint library's module: a tag naming it, and whether hardware exists. */
public interface FingerprintModule {
    int tag();

    boolean isHardwarePresent();
}
