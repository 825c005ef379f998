package platform

import rng.DelegatingRandom

/** The Random for SDKs before 34: one java.util.Random per thread. */
class LegacyPlatformDelegate : DelegatingRandom(0) {
    private val local = object : ThreadLocal<java.util.Random>() {
        override fun initialValue() = java.util.Random()
    }

    override fun delegate(): java.util.Random = local.get()!!
}
