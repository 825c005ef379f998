/*
 * Extends ExtendedBase; both constructors pass 0 to ExtendedBase's int constructor.
 */
package collections;

public class FinalBase extends ExtendedBase {
    public FinalBase() {
        super(0);
    }

    public FinalBase(int i) {
        super(0);
    }
}
