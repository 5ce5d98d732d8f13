package x6;

/** Stand-in for the pull-to-refresh listener. */
public interface j_2 {
    void a();
}
