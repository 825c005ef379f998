package X5

import java.util.concurrent.Executor

/** Fetch handler: c runs fetches, e is the fetched cache, g the metadata, h the custom headers. */
class i_2(
    @JvmField val c: Executor,
    @JvmField val e: e_2,
    @JvmField val g: l_2,
    @JvmField val h: Map<String, String> = emptyMap(),
) {
    companion object {
        /** Default minimum fetch interval: 12 hours, in seconds. */
        @JvmField val i: Long = 43200L
    }
}
