package app.ui.event

import android.net.Uri

/** State of the disease identification screen: the photo shown, whether it runs, and its result. */
data class IdentificationState(
    val uri: Uri?,
    val isLoading: Boolean = false,
    val result: IdentificationResult? = null
)
