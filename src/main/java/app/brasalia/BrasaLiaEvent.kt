package app.brasalia

/** A one-off event of the Diagnose tab for its screen. */
interface BrasaLiaEvent
