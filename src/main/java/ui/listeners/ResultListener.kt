package ui.listeners

import android.content.ClipDescription
import android.net.Uri

/** Content handed over by an input method: where it is, what it is, and the permission to read it. */
interface ResultListener {
    fun getContentUri2(): Uri
    fun getDescription2(): ClipDescription
    fun getLinkUri2(): Uri?
    fun getInputContent(): Any?
    fun requestInputPermission()
}
