package Ca

/** Disposable: d() disposes. */
fun interface b_2 {
    fun d()
}
