package S3

/** TaskCompletionSource: b(result) completes task. */
class j_2 {
    @JvmField var task: i_2? = null

    fun b(result: Any?) {
        task = i_2(result)
    }
}
