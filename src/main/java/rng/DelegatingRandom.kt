package rng

import kotlin.random.Random

/** A Kotlin Random that draws from the java.util.Random that [delegate] hands out. */
abstract class DelegatingRandom(kind: Int) : Random() {
    abstract fun delegate(): java.util.Random

    override fun nextBits(bitCount: Int): Int = delegate().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    override fun nextInt(): Int = delegate().nextInt()
    override fun nextInt(until: Int): Int = delegate().nextInt(until)
    override fun nextLong(): Long = delegate().nextLong()
    override fun nextDouble(): Double = delegate().nextDouble()
}
