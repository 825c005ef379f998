package mapping

/** Maps a value to another. */
interface ValueMapper {
    fun apply(o: Any?): Any?
}
