package app.error;

public final class LightweightException extends TraceFreeException {
    public static final LightweightException instance = new LightweightException();

    static {
        instance.setStackTrace(EMPTY_STACK_TRACE);
    }
}
