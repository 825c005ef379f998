package C

/** ImageReaderProxy: l() acquires the latest image. */
interface P_2 {
    fun l(): A.K_2?
}
