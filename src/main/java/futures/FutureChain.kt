package futures

import concurrent.ChainResult

/** A future built in steps; [completer] completes it. */
open class FutureChain {
    @JvmField
    var completer: ChainResult? = null
}
