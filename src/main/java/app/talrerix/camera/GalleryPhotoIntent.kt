/*
 * Lets the talrerix camera use app.camera.AddPhotoIntent as GalleryPhotoIntent.
 */
package app.talrerix.camera

typealias GalleryPhotoIntent = app.camera.AddPhotoIntent
