package dynamicrange

import app.util3.MultiTypeHolder

/** Dynamic ranges of a camera that reports no profiles. */
object DynamicRangesEmpty {
    @JvmField
    val instance = MultiTypeHolder(6, null)
}
