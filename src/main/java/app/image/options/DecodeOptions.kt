package app.image.options

/** Options for decoding and transcoding an image. */
class DecodeOptions
