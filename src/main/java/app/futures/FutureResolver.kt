package app.futures

/** Attaches a completer to the work that will complete its future; returns a label for the future. */
interface FutureResolver {
    fun attach(completer: FutureCompleter): Any?
}
