/*
 * Gives the plant result item code ErrorStateBinding's views under the result layout's names. Two
 * of the getters cast their view and throw ClassCastException when it is of another type.
 */
package plant.identification.results

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.ErrorStateBinding
import com.google.android.material.button.MaterialButton

// The plant result item's views (ErrorStateBinding kind 2) under their layout names.
internal val ErrorStateBinding.btnAddToGarden: MaterialButton get() = offlineIcon as MaterialButton
internal val ErrorStateBinding.ivImage: AppCompatImageView get() = illustration
internal val ErrorStateBinding.progressBar get() = loadingBar
internal val ErrorStateBinding.tvBestMatch get() = titleText
internal val ErrorStateBinding.tvDescription: TextView get() = messageText as TextView
