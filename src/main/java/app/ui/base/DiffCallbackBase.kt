/*
 * Shortens RecyclerView's DiffUtil.ItemCallback, keeping its element type parameter T.
 */
package app.ui.base

typealias DiffCallbackBase<T> = androidx.recyclerview.widget.DiffUtil.ItemCallback<T>
