/*
 * Keeps the progress-frame binding so the adapter can reach its child views.
 */
package ui.imagelist

import app.ui.binding.ProgressFrameBinding
import recycler.ViewHolderBase

class ImageViewHolder(val binding: ProgressFrameBinding) : ViewHolderBase(binding.root)
