package app.image.resource

/** A loaded image resource. */
interface ImageResource {
    fun get(): Any?
}
