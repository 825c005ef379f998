/*
 * Names AndroidX ExifInterface ExifInputStream, for reading an image's Exif metadata.
 */
package exifinterface

typealias ExifInputStream = androidx.exifinterface.media.ExifInterface
