package com.melvario.cyvato.presentation.image

/** Where a photo came from; [analyticsName] is sent with identification events. */
enum class PhotoSource(val analyticsName: String) {
    CAMERA("camera"),
    GALLERY("gallery"),
}
