/*
 * Hands out CameraX's direct executor, which runs each task on the calling thread.
 */
package app.executors

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/** CameraX's shared executors. */
object ExecutorSource {
    @JvmStatic
    fun directExecutor(): Executor = CameraXExecutors.directExecutor()
}
