package c1

import androidx.recyclerview.widget.DiffUtil

/** DiffUtil.ItemCallback whose checks are a (same item), b (same contents) and c (change payload). */
abstract class t_2<T> : DiffUtil.ItemCallback<T>() {
    abstract fun a(oldItem: T, newItem: T): Boolean
    abstract fun b(oldItem: T, newItem: T): Boolean
    open fun c(oldItem: T, newItem: T): Any? = null

    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = a(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = b(oldItem, newItem)
    override fun getChangePayload(oldItem: T & Any, newItem: T & Any): Any? = c(oldItem, newItem)
}
