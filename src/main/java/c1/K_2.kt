package c1

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** ListAdapter whose subclasses build rows in g, bind them in e and release them in h; j is getItem. */
@Suppress("UNCHECKED_CAST")
abstract class K_2<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<*>) :
    ListAdapter<T, VH>(diffCallback as DiffUtil.ItemCallback<T>) {
    abstract fun g(parent: RecyclerView, viewType: Int): VH
    abstract fun e(holder: VH, position: Int)
    open fun h(holder: VH) {}

    fun j(position: Int): T = getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = g(parent as RecyclerView, viewType)
    override fun onBindViewHolder(holder: VH, position: Int) = e(holder, position)
    override fun onViewRecycled(holder: VH) = h(holder)
}
