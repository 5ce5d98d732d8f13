package cc;

/** Stand-in for the in-app review service's task result. */
public final class g_2 {
    private final Exception exception;

    public g_2(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
