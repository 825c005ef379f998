/*
 * Converts a rollouts state into b_2 values, capping each parameter value at 256 characters. While
 * holding a lock on userMetadata.f, it passes them to that object's c. Only when c returns true
 * does it pass a new B_2, built from userMetadata and the result of a(), to g on userMetadata.b. A
 * debug line is logged afterwards whenever the tag allows debug output, whether or not c reported
 * a change.
 */
package crashlytics

import C1.o_2
import M2.B_2
import a6.RolloutAssignment
import a6.RolloutsState
import a6.c_2
import android.util.Log
import i5.b_2
import ui.listeners.u1_2
import n3.d_2

class RolloutsStateReporter(
    private val userMetadata: u1_2
) {

    fun updateRolloutsState(rolloutsState: RolloutsState) {
        val rolloutAssignments = rolloutsState.a.map<RolloutAssignment, b_2> {
            // Each assignment must be a c_2, or the cast throws.
            val assignment = it as c_2
            val parameterValue = assignment.e
            // For example, a 300-character parameter value is cut to its first 256 characters, and
            // one of 256 or fewer is kept whole.
            b_2(
                assignment.b,
                assignment.d,
                if (parameterValue.length > 256) parameterValue
                    .substring(0, 256) else parameterValue,
                assignment.c,
                assignment.f
            )
        }
        val rolloutsList = userMetadata.f as d_2
        // The c call and the a() read run inside one lock on this object, so other code that
        // synchronizes on it cannot run between them.
        synchronized(rolloutsList) {
            if ((userMetadata.f as d_2).c(rolloutAssignments)) {
                val reportRolloutsState = (userMetadata.f as d_2).a()
                (userMetadata.b as o_2).g(B_2(1, userMetadata, reportRolloutsState))
            }
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
