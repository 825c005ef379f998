/*
 * Callback interface whose b receives the reader once an image is available.
 */
package C

/** ImageReaderProxy.OnImageAvailableListener. */
interface O_2 {
    fun b(reader: P_2)
}
