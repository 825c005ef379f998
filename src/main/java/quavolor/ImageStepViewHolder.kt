/*
 * Keeps an ImageStepBinding and passes its root view to r0_2.
 */
package quavolor

import app.ui.binding.ImageStepBinding
import c1.r0_2

class ImageStepViewHolder(val binding: ImageStepBinding) : r0_2(binding.root)
