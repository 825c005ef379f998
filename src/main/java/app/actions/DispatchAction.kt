package app.actions

import android.os.Handler
import app.cyvato.garden.ServiceHolder
import app.scheduling.ScheduleHolder

/** Runnable whose [kind] picks the action run on [target]. */
class DispatchAction(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // The scheduled future was cancelled: drop its completer and unpost it.
            5 -> {
                val holder = target as ServiceHolder
                val scheduled = holder.third as ScheduleHolder
                if (scheduled.completerRef.getAndSet(null) != null) {
                    (holder.first as Handler).removeCallbacks(scheduled)
                }
            }
        }
    }
}
