package app.threads

import java.util.concurrent.ThreadFactory

/** Makes named daemon threads for the task runner. */
class TaskThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply { isDaemon = true }
}
