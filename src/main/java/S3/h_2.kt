package S3

/** OnCompleteListener: c(task) runs when the task completes. */
interface h_2 {
    fun c(task: i_2)
}
