/*
 * Names RecyclerView's ViewHolder ViewHolderBase within the recycler package.
 */
package recycler

typealias ViewHolderBase = androidx.recyclerview.widget.RecyclerView.ViewHolder
