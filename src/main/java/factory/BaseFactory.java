package factory;

/** Base of the platform factories; the int argument is unused. */
public class BaseFactory {
    public BaseFactory(int ignored) {}
}
