/*
 * Extends Preconditions; both constructors pass 0 to its int constructor, which has an empty body.
 */
package collections;

public class ExtendedPreconditions extends Preconditions {
    public ExtendedPreconditions() {
        super(0);
    }

    public ExtendedPreconditions(int i) {
        super(0);
    }
}
