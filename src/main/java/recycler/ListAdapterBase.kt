package recycler

/** A list adapter of untyped items and plain view holders. */
typealias ListAdapterBase = app.recycler.ListAdapterBase<Any, androidx.recyclerview.widget.RecyclerView.ViewHolder>
