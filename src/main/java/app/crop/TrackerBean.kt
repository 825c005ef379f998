package app.crop

import androidx.activity.result.ActivityResultLauncher

/** Holds the screen's gallery pick-and-crop launcher; [launch] opens the picker for images. */
class TrackerBean {
    var launcher: ActivityResultLauncher<in String>? = null

    fun launch() {
        launcher?.launch("image/*")
    }
}
