package exif

import exifinterface.ExifInputStream

/** Exif data read from an image. */
class ExifReader(val exif: ExifInputStream)
