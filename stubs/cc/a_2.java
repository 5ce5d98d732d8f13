package cc;

/** Stand-in for the in-app review service's completion listener. */
public interface a_2 {
    void a(g_2 result);
}
