package capturepipeline

import packets.ImageResult

/** An image packet to encode and the JPEG quality to use. */
class ImageProxyBundle(val packet: ImageResult, val jpegQuality: Int)
