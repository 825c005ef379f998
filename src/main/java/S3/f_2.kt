package S3

/** SuccessContinuation: p(result) gives the next task. */
interface f_2 {
    fun p(result: Any?): i_2
}
