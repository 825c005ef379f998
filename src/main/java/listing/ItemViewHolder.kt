/*
 * Holds one item's ItemBinding and passes the binding's root to r0_2.
 */
package listing

import app.ui.binding.ItemBinding
import c1.r0_2

class ItemViewHolder(

    val binding: ItemBinding

) : r0_2(binding.root)
