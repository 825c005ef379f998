/*
 * Wraps a FragmentManager as a public property and declares nothing else.
 */
package progressdialog

import androidx.fragment.app.FragmentManager

class ProgressBarDialogRenderer(val fragmentManager: FragmentManager)
