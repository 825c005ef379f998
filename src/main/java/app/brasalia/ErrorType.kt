package app.brasalia

/** Load error of the Diagnose tab; [isNoInternet] tells offline from a failed request. */
data class ErrorType(val isNoInternet: Boolean)
