package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvario.cyvato.R
import viewbinding.RootViewProvider

/** Binds the merge layout view_plant_symbolism; its root is the view it was inflated into. */
class PlantSymbolismBinding(private val rootView: View, val tvSymbolism: TextView) : RootViewProvider {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PlantSymbolismBinding {
            inflater.inflate(R.layout.view_plant_symbolism, parent)
            return PlantSymbolismBinding(parent, parent.findViewById<TextView>(R.id.tvSymbolism)!!)
        }
    }
}
