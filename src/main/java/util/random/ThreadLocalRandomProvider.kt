/*
 * Hands out the current thread's ThreadLocalRandom whenever a delegate is requested. The Int
 * constructor ignores its argument.
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import rng.DelegatingRandom

class ThreadLocalRandomProvider() : DelegatingRandom(0) {
    constructor(i: Int) : this()

    override fun delegate(): Random = ThreadLocalRandom.current()
}
