package x6;

/** Stand-in for the pull-to-refresh listener: a() runs when the user pulls to refresh. */
public interface j_2 {
    void a();
}
