/*
 * Keeps one entry per class in a HashMap, shared through the companion's instance.
 */
package services

/** Entries looked up by their class. */
class ServiceRegistry {
    private val entries = HashMap<Class<*>, Any>()

    fun get(type: Class<*>): Any? = entries[type]

    fun put(type: Class<*>, entry: Any) {
        // Replaces any earlier entry for the same class.
        entries[type] = entry
    }

    companion object {
        @JvmField
        val instance = ServiceRegistry()
    }
}
