package app.callbacks2

/** What a corrupted store is replaced with. */
data class CorruptionResult(val value: Boolean)
