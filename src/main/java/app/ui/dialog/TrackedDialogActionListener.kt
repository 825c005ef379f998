package app.ui.dialog

/** Dialog button of the no-disease dialog that logs the tap before its callback. */
typealias TrackedDialogActionListener = DiseaseDialogClickListener
