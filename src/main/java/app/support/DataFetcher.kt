package app.support

/** Where loaded image data comes from, and what it looks like. */
interface DataFetcher {
    val dataClass: Class<*>
    val dataSource: DataSource
    fun getTimestamp(): Long
    fun getImageType(): ImageType
    fun getFormat(): ImageFormat
    fun getOrientation(): ImageOrientation
    fun getRank(): Int
}

enum class DataSource { LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE }

enum class ImageType { JPEG, PNG, WEBP, UNKNOWN }

enum class ImageFormat { RGB, RGBA, UNKNOWN }

enum class ImageOrientation { NORMAL, ROTATED, UNKNOWN }
