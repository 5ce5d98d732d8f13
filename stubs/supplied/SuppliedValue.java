package supplied;

/** Stand-in for a value that a library supplier hands out. */
public class SuppliedValue {
}
