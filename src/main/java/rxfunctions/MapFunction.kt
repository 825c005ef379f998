package rxfunctions

/** Maps a value to another. */
interface MapFunction {
    fun apply(o: Any?): Any?
}
