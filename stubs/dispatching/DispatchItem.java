package dispatching;

/** Stand-in for a library item that a dispatcher sends, with its flags. */
public class DispatchItem {
    public int flags;
}
