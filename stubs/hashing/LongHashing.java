package hashing;

/** Stand-in for a library hash step: a long's hash. */
public final class LongHashing {
    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
