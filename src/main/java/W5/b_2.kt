package W5

import X5.e_2
import X5.i_2
import X5.j_2
import android.content.Context
import java.util.concurrent.Executor

/** Remote Config client: its context, executor, defaults cache, fetch handler and value reader. */
class b_2(
    @JvmField val a: Context,
    @JvmField val c: Executor,
    @JvmField val f: e_2,
    @JvmField val g: i_2,
    @JvmField val h: j_2,
) {
    /** The activated value of [key], else its in-app default, as a Long; 0 when neither parses. */
    fun getLong(key: String): Long {
        val text = h.c.c()?.b?.optString(key, null) ?: h.d.c()?.b?.optString(key, null)
        return text?.trim()?.toLongOrNull() ?: 0L
    }
}
