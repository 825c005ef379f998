// Stand-in for Crashlytics' bounded rollout-assignment list.
package n3

import i5.b_2

class d_2(private val max: Int = 128) {
    private var items: List<b_2> = emptyList()

    /** A snapshot of the stored assignments. */
    @Synchronized fun a(): List<b_2> = items

    /** Replaces the assignments (keeping at most [max]); true when they changed. */
    @Synchronized fun c(assignments: List<b_2>): Boolean {
        val next = assignments.take(max)
        if (next == items) return false
        items = next
        return true
    }
}
