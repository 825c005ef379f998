package S3

/** Continuation: h(task) gives the continuation's result. */
interface a_2 {
    fun h(task: i_2): Any?
}
