/*
 * ListAdapterBase is RecyclerView's ListAdapter, with its item and holder types.
 */
package app.ui.base

typealias ListAdapterBase<T, VH> = androidx.recyclerview.widget.ListAdapter<T, VH>
