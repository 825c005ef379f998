package app.crypto.mac

/** How a MAC key's output is prefixed. */
enum class MacVariant { TINK, CRUNCHY, LEGACY, NO_PREFIX }
