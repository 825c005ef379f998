package dialogs

/** The view model of the no-results screen, index 17 of ViewModelCreator. */
typealias ShowDialogEvent = zalbetia.ZalbeTiaScreenViewModel
