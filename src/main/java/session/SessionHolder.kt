/*
 * Process-wide session slots, plus a random key fixed once per process.
 */
package session

import java.util.UUID

object SessionHolder {
    @JvmStatic
    var session: SessionData? = null
    @JvmStatic
    var saved: SessionData? = null
    @JvmStatic
    val sessionKey: String = UUID.randomUUID().toString()
}
