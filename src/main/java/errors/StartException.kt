package errors

/** Thrown when a Koin application is started twice on the same context. */
class StartException(message: String, val code: Int) : Exception(message)
