package app.error;

/**
 * Exception that never fills in a stack trace.
 */
public abstract class TraceFreeException extends Exception {
    public static final boolean inTestRun =
            System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = {};

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
