/*
 * Names RecyclerView.ViewHolder ViewHolderBase for the adapters of this app.
 */
package app.ui.base

typealias ViewHolderBase = androidx.recyclerview.widget.RecyclerView.ViewHolder
