package app.gallery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.ErrorStateBinding

// ErrorStateBinding declares its views as View; in the gallery row (kind 1) they are image and text views.
internal fun View.setImageResource(resId: Int) = (this as ImageView).setImageResource(resId)

internal var View.text: CharSequence
    get() = (this as TextView).text
    set(value) { (this as TextView).text = value }

internal val ErrorStateBinding.ivScan: AppCompatImageView get() = illustration
