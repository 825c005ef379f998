package app.loader

/** A load request: the model's [url] and the [context] it is decoded in. */
class DecodeAdapter2(val url: Any?, val context: Any?)
