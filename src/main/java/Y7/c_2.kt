/*
 * Single-method interface: apply_2 maps one untyped value to another.
 */
package Y7

/** Transformer. */
interface c_2 {
    fun apply_2(obj: Any?): Any?
}
