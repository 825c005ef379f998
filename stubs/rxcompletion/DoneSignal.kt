// Stand-in for the RxJava completion marker used by Firebase In-App Messaging.
package rxcompletion

class DoneSignal private constructor() {
    override fun toString() = "Done"

    companion object {
        @JvmField val INSTANCE = DoneSignal()
    }
}
