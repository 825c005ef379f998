/*
 * Handles a click in a way chosen by arity, casting target and action to the types each branch
 * needs. Arities 0 and 1 open this app's system details settings from an activity or a fragment
 * and then dismiss a dialog. Arity 2 passes a disease profile to a view holder. Arity 3 asks the
 * plant details navigator to delete the current plant and dismisses a dialog. Any other arity
 * calls a function unless the progress button is loading. All branches share one lastClickTime,
 * and wrong argument types throw ClassCastException only when a click arrives.
 */
package app.di2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.diff.DiseaseViewHolder
import app.plantdetails2.DeleteUserPlant
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.MainActivity
import com.melvario.cyvato.presentation.screens.plantdetails.main.PlantDetailsScreen
import com.melvario.cyvato.presentation.views.ButtonWithProgressBar

class ThrottledClickListener(
    private val arity: Int,
    private val target: Any,
    private val action: Any
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes the check.
     */
    private var lastClickTime: Long = 0

    /* Clicks that come within 600 ms of the last handled click are ignored. */
    override fun onClick(v: View) {
        when (arity) {
            1 -> {
                // Example: a click handled at 5000 makes one at 5400 return (400 < 600), while one
                // at 5600 runs.
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    val fragment = target as Fragment
                    // The package URI opens the settings page of this app, and
                    // FLAG_ACTIVITY_NEW_TASK starts it as a new task.
                    fragment.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                            Uri.fromParts(
                                "package", fragment.context?.packageName, null
                            )
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    (action as AlertDialog).dismiss()
                }
                // Saved only after a handled click, so ignored clicks leave the window where it
                // was.
                lastClickTime = System.currentTimeMillis()
            }

            2 -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    (target as DiseaseViewHolder).onItemClick(action as DiseaseProfile)
                }
                // The view holder is called before the time is saved, so the throttle window
                // starts after it returns.
                lastClickTime = System.currentTimeMillis()
            }

            3 -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    (target as PlantDetailsScreen).navigator
                        .handleIntent(DeleteUserPlant(target.getArgs().quaroZoPlant!!.id))
                    (action as AlertDialog).dismiss()
                    lastClickTime = System.currentTimeMillis()
                    // The timestamp is already saved inside this branch, so the early return skips
                    // nothing.
                    return
                }
            }

            0 -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    (target as MainActivity).startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                            Uri.fromParts(
                                "package", target.packageName, null
                            )
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    (action as AlertDialog).dismiss()
                    // Saved inside the else here, which has the same effect as saving it after the
                    // branch.
                    lastClickTime = System.currentTimeMillis()
                }
            }

            else -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    // While the button is loading the action is skipped, but the click still
                    // starts a new throttle window because the time is saved below.
                    if (!(target as ButtonWithProgressBar).loading) {
                        (action as Function0<*>).invoke()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
