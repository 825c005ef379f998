package app.util

/** The thread that stands for the GmsDynamite thread when none exists in [group]. */
class FragmentEventAction(group: ThreadGroup) : Thread(group, "GmsDynamite")
