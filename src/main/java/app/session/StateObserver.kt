/*
 * Collects the session data flow with code 0, so each emission replaces the owner's current
 * session data.
 */
package app.session

class StateObserver(private val owner: SessionRepository){
    suspend fun observe() = owner.sessionDataFlow.collect(ActionHandler2(0, owner))
}
