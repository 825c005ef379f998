/*
 * Gives OpenIdentificationScreenWithPhoto a name in the camera package.
 */
package app.identification.camera

typealias PhotoPickedIntent = app.identification.OpenIdentificationScreenWithPhoto
