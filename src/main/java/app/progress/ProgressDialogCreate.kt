package app.progress

import progressdialog.ProgressBarDialogFragment

/** Builds the progress dialog shown while [state] is set. */
class ProgressDialogCreate(private val kind: Int, private val renderer: Any, private val state: Any) : () -> Any {
    override fun invoke(): Any = ProgressBarDialogFragment()
}
