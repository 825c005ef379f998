/*
 * Extends SequenceBase; both constructors call SequenceBase's int constructor with 0.
 */
package collections;

public class ExtendedBase extends SequenceBase {
    public ExtendedBase() {
        super(0);
    }

    public ExtendedBase(int i) {
        super(0);
    }
}
