package app.decoder

import app.support.ImageContext

/** Decodes with the device quirks of [context]. */
class DecodeAdapter(val context: ImageContext, val kind: Int)
