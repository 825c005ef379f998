package com.melvario.cyvato.presentation.image

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A photo to identify: its file or content [uri] and where it came from. */
@Parcelize
data class Photo(val uri: Uri, val source: PhotoSource) : Parcelable
