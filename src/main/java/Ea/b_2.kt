/*
 * Single-method callback: a accepts one untyped value and returns nothing.
 */
package Ea

/** Consumer. */
interface b_2 {
    fun a(obj: Any?)
}
