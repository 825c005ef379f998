package app.ui.dialog

/** Looked up by type in the screen scopes (ServiceResolverLambda); it has no members the code calls. */
class SessionBean
