/*
 * A base class with a no-argument constructor and an int constructor, both with empty bodies.
 */
package collections;

public class SequenceBase {
    public SequenceBase() {}

    public SequenceBase(int i) {}
}
