package k5

/** Success continuation: kind 20 ends a defaults write, kind 21 hands on a fetch response's container. */
class a_2(private val kind: Int) : S3.f_2 {
    override fun p(result: Any?): S3.i_2 = when (kind) {
        20 -> S3.i_2(null)
        else -> S3.i_2((result as X5.h_2?)?.container)
    }
}
