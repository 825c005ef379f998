package rxops

/** A source emitting the items of [source] one by one; [kind] picks the variant. */
class ListSource(val kind: Int, val source: List<*>?)
