package app.common

/** Returns [value], or throws a NullPointerException with [message] when it is null. */
fun <T> checkNotNullArg(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
