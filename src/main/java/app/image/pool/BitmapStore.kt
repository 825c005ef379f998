package app.image.pool

/** A pool of reusable bitmaps. */
interface BitmapStore
