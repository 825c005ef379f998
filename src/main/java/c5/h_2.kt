package c5

import java.util.concurrent.Executor

/** Executor that runs each command on the calling thread. */
enum class h_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
