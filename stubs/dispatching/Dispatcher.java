package dispatching;

/** Stand-in for a library dispatcher: sends an item on with the given flags set on it. */
public class Dispatcher {
    public void dispatch(DispatchItem item, int flags) {
        item.flags |= flags;
    }
}
