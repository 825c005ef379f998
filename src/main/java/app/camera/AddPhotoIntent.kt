package app.camera

import android.net.Uri
import com.melvario.cyvato.presentation.image.PhotoSource

/** A photo taken or picked for the diagnosis. */
data class AddPhotoIntent(val uri: Uri, val source: PhotoSource) : CameraIntent
