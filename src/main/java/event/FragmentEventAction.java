package event;

/** An action identified by its type code. */
public abstract class FragmentEventAction {
    public abstract int getType();
}
