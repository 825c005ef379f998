package t1

import androidx.concurrent.futures.ResolvableFuture

/** ListenableFuture adapter for a job: d is the future the job's outcome is written to. */
class m_2 {
    @JvmField val d = Settable()

    /** ResolvableFuture; k(error) fails it. */
    class Settable {
        val future: ResolvableFuture<Any?> = ResolvableFuture.create()
        val isDone: Boolean get() = future.isDone
        fun cancel(mayInterrupt: Boolean) = future.cancel(mayInterrupt)
        fun k(error: Throwable) = future.setException(error)
    }
}
