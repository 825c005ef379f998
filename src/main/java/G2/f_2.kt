package G2

/** E(error): reports an error that has nowhere else to go to the thread's uncaught exception handler. */
object f_2 {
    @JvmStatic
    fun E(error: Throwable) {
        error.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }
}
