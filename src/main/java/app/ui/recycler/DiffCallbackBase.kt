/*
 * Names DiffUtil's item callback over Any items within this package.
 */
package app.ui.recycler

typealias DiffCallbackBase = androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>
