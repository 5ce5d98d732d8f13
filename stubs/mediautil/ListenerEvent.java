package mediautil;

/** Stand-in for the media player library's listener event. */
public interface ListenerEvent {
    void invoke(Object listener);
}
