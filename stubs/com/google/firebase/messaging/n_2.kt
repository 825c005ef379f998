// Stand-in for FCM's messaging-event encoder (JSON here).
package com.google.firebase.messaging

import com.google.gson.Gson
import java.io.OutputStream

object n_2 {
    class Encoder {
        fun encodeTo(event: Any, out: OutputStream) = out.write(Gson().toJson(event).toByteArray(Charsets.UTF_8))
    }

    @JvmField val a = Encoder()
}
