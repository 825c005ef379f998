package clock

/** The source of the current time. */
interface Clock
