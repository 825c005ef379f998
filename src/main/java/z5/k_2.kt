package z5

/** Triggering condition: r().s() is the analytics event name it listens for. */
class k_2(private val event: Event) {
    class Event(private val name: String) {
        fun s(): String = name
    }

    fun r(): Event = event
}
