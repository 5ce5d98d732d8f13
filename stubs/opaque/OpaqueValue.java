package opaque;

/** Stand-in for a library value that callers only pass around. */
public class OpaqueValue {
}
