/*
 * Keeps an ItemBinding and passes its root view to r0_2.
 */
package quavolor

import app.ui.binding.ItemBinding
import c1.r0_2

class StepViewHolder(val binding: ItemBinding) : r0_2(binding.root)
