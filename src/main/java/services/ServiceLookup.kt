package services

/** Services looked up by their class. */
interface ServiceLookup {
    fun <T> getService(type: Class<T>): T
}
