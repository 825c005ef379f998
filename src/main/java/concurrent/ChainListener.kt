package concurrent

/** Receives the completer of a future chain; returns a label for the future. */
interface ChainListener {
    fun setFutureResult(value: ChainResult): Any
}
