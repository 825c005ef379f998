package u

/** ZSL control: b buffers acquired images. */
open class R0_2(@JvmField val b: ImageBuffer) {
    fun interface ImageBuffer {
        fun c(image: A.K_2)
    }
}
