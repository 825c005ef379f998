/*
 * Single-method mapping: apply_2 turns one untyped value into another.
 */
package Ea

/** Function. */
interface c_2 {
    fun apply_2(obj: Any?): Any?
}
