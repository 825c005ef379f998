package app.scheduling.config

/** Scheduling delay settings: base delta, the longest delay allowed, and the flags. */
data class DelayConfig(val delta: Long?, val maxAllowedDelay: Long?, val flags: Set<*>?)
