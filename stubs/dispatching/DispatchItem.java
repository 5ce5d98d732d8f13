package dispatching;

/** Stand-in for a library item that a dispatcher hands on, with the flags it was sent with. */
public class DispatchItem {
    public int flags;
}
