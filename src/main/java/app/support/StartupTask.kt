/*
 * A Runnable with two jobs, chosen by the constructor used. One is a timeout check that fails a
 * pending future's chain result and cancels the future. The other handles an activity start by
 * opening, extending or rolling over the shared session in SessionHolder. The untyped target and
 * payload fields are reused, so each branch casts them back to what its constructor stored.
 */
package app.support

import android.content.Context
import concurrent.ChainResult
import concurrent.SurfaceListFuture
import java.util.concurrent.TimeoutException
import sdk.AppIdentity
import session.SessionData
import session.SessionHolder
import session.SessionReporter
import settings.RemoteConfigFetcher

class StartupTask : Runnable {
    private val kind: Int
    private val target: Any
    private val payload: Any
    private val time: Long

    constructor(time: Long, context: Context, activityName: String) {
        this.kind = 1
        this.time = time
        this.target = activityName
        this.payload = context
    }

    constructor(future: SurfaceListFuture, chainResult: ChainResult, time: Long) {
        this.kind = 0
        this.target = future
        this.payload = chainResult
        this.time = time
    }

    override fun run() {
        when (kind) {
            0 -> {
                val future = target as SurfaceListFuture
                val chainResult = payload as ChainResult
                // Acts only while the future is unfinished, and sets the exception before
                // cancelling. time appears as the limit in the message.
                if (!future.isDone) {
                    chainResult.setException(TimeoutException("Cannot complete surfaceList within $time"))
                    future.cancel(true)
                }
            }
            else -> {
                val activityName = target as String
                val appContext = payload as Context
                val existing = SessionHolder.session
                val previousStart: Long? = existing?.startTime
                if (SessionHolder.session == null) {
                    SessionHolder.session = SessionData(time, null)
                    SessionReporter.start(activityName, SessionHolder.sessionKey, appContext)
                } else if (previousStart != null) {
                    val config = RemoteConfigFetcher.fetchConfig(AppIdentity.getApplicationId())
                    // A gap longer than the configured interval (60 s by default) starts a new session.
                    if (time - previousStart > (config?.intervalSeconds ?: 60) * 1000) {
                        // The old session is reported before it is replaced.
                        SessionReporter.report(activityName, SessionHolder.session, SessionHolder.sessionKey)
                        SessionReporter.start(activityName, SessionHolder.sessionKey, appContext)
                        SessionHolder.session = SessionData(time, null)
                    } else if (time - previousStart > 1000L) {
                        SessionHolder.session?.let { s -> s.count++ }
                    }
                }
                // Every activity start ends by stamping the session with this time and flushing
                // it, so the next gap is measured from the latest start.
                SessionHolder.session?.startTime = time
                SessionHolder.session?.flush()
            }
        }
    }
}
