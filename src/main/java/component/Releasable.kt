package component

/** Something that holds resources until [release]. */
interface Releasable {
    fun release()
}
