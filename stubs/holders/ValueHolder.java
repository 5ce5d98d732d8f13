package holders;

/** Stand-in for a library holder of one value. */
public class ValueHolder {
    public Object value;
}
