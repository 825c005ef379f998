package rxfunctions

/** Marks a stream operator that does not change the items it sees. */
interface ReadOnlyList
