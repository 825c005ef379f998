/*
 * Gives androidx's ActivityResultLauncher a short alias that keeps its input type.
 */
package f

typealias e_2<I> = androidx.activity.result.ActivityResultLauncher<I>
