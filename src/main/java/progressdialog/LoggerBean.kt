package progressdialog

/** Looked up by type in the screen scopes (DependencyResolver, ServiceResolverLambda); it has no members the code calls. */
class LoggerBean
