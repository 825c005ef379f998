package progressdialog

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Activity-wide progress dialog: screens set its state, MainActivity shows or dismisses the dialog. */
class ProgressBarDialogViewModel : ViewModel() {
    private val states = MutableSharedFlow<ProgressBarDialogState>(replay = 1, extraBufferCapacity = 8)
    val sharedFlow: SharedFlow<ProgressBarDialogState> = states

    fun setState(dialogState: Unit?) {
        states.tryEmit(ProgressBarDialogState(dialogState))
    }
}
