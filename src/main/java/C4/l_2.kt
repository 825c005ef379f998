package C4

/**
 * Names Guava's ListenableFuture, with any result type, as l_2.
 */
typealias l_2 = com.google.common.util.concurrent.ListenableFuture<*>
