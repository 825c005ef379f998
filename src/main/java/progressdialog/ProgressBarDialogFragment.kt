/*
 * Shows a non-cancelable dialog whose content is inflated from the progress bar binding, with the
 * window background made transparent so only the inflated layout is visible.
 */
package progressdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import databinding.ProgressBarDialogBinding

class ProgressBarDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With this false, the back button and taps outside the dialog do not dismiss it.
        isCancelable = false
        return ProgressBarDialogBinding.inflate(inflater, container, false).root
    }
}
