package sets

/** Iterates over a set of weak references. */
class RefSetIterator(set: Collection<*>) : Iterator<Any?> by set.iterator()
