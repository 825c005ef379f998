package app.zalvavel.list

/** Change payload of a care guide row: only the expanded state needs rebinding. */
data class ZalvaVelItemPayload(val expandStateChanged: Boolean)
