package review;

/** Stand-in for the in-app review service's completion listener. */
public interface OnCompleteListener {
    void onComplete(Task result);
}
