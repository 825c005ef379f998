package app.callback

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/** Hands the cropped image to [onCropped]; a cancelled crop (null) is ignored. */
class CropContract(private val kind: Int, private val onCropped: (Uri) -> Unit) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (result is Uri) onCropped(result)
    }
}
