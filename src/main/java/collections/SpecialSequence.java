/*
 * Extends AbstractSequence; both constructors pass 0 to AbstractSequence's int constructor.
 */
package collections;

public class SpecialSequence extends AbstractSequence {
    public SpecialSequence() {
        super(0);
    }

    public SpecialSequence(int i) {
        super(0);
    }
}
