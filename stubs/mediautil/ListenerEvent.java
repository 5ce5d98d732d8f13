package mediautil;

/** Stand-in for the media player library's event, run once for each listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
