package app.ui.tags

import android.view.View
import android.view.WindowInsetsController

/** Soft-keyboard control on API 30 and up, through [view] or a WindowInsetsController [callback]. */
class ApiThirtyOverlayHelper(@JvmField var view: View?) {
    @JvmField
    var callback: WindowInsetsController? = null
}
