package dispatching;

/** Stand-in for a library dispatcher: sends an item with the flags set. */
public class Dispatcher {
    public void dispatch(DispatchItem item, int flags) {
        item.flags |= flags;
    }
}
