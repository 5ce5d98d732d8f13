package dispatching;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library dispatcher: sets the flags on an item and keeps it, in order, as sent. */
public class Dispatcher {
    public final List<DispatchItem> dispatched = new ArrayList<>();

    public void dispatch(DispatchItem item, int flags) {
        item.flags |= flags;
        dispatched.add(item);
    }
}
