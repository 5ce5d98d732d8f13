package suppliers;

/** Stand-in for a library supplier: get() hands out a value. */
public interface ValueSupplier {
    Object get();
}
