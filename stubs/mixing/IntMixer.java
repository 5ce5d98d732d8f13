package mixing;

/** Stand-in for a library mixing step: spreads an int's bits. */
public final class IntMixer {
    public static int mix(int h) {
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        return h ^ (h >>> 16);
    }
}
