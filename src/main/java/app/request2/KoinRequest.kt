/*
 * Keeps one of two setups, chosen by constructor and recorded in mode. From a FragmentStore it
 * keeps the store with an empty concurrent map (mode 0). From a DecodeAdapter2 it casts the
 * request's url and context and builds a DecodeAdapter (mode 1).
 */
package app.request2

import app.support.ImageContext
import app.garden.sync.FragmentStore
import app.decoder.DecodeAdapter
import app.loader.DecodeAdapter2
import app.payload.RequestPayload
import java.util.concurrent.ConcurrentHashMap

class KoinRequest {
    val payload: Any
    val koin: Any
    val mode: Int

    constructor(_koin: FragmentStore) {
        mode = 0
        this.koin = _koin
        this.payload = ConcurrentHashMap<Any, Any>()
    }

    /**
     * flags is ignored, and this delegates to the single-argument constructor.
     */
    constructor(request: DecodeAdapter2, flags: Int) : this(request)

    constructor(request: DecodeAdapter2) {
        mode = 1
        payload = request.url as RequestPayload
        val context = request.context as ImageContext
        koin = DecodeAdapter(context, 0)
    }

    override fun toString(): String {
        return when (mode) {
            1 -> "Request{url=$payload}"
            else -> super.toString()
        }
    }
}
