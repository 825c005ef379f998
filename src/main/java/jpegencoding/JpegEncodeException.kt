/*
 * Gives CameraX's ImageUtil codec failure exception a name in this package.
 */
package jpegencoding

typealias JpegEncodeException = androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
