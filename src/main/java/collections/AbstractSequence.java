/*
 * Extends SequenceBase; both constructors call SequenceBase's int constructor with 0.
 */
package collections;

public class AbstractSequence extends SequenceBase {
    public AbstractSequence() {
        super(0);
    }

    public AbstractSequence(int i) {
        super(0);
    }
}
