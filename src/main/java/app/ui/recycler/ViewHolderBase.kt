/*
 * Gives RecyclerView's ViewHolder a local name within this recycler package.
 */
package app.ui.recycler

typealias ViewHolderBase = androidx.recyclerview.widget.RecyclerView.ViewHolder
