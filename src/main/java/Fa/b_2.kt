package Fa

/** DisposableHelper: DISPOSED marks a disposed reference. */
enum class b_2 : Ca.b_2 {
    DISPOSED;

    override fun d() {}
}
