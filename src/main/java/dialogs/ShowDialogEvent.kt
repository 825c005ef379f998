package dialogs

/** The view model of the no-results screen, index 17 of ViewModelCreator. */
typealias ShowDialogEvent = com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreenScopeService
