package Aa

/** Observer subscription callback: k(disposable). */
interface f_2 {
    fun k(disposable: Ka.i_2)
}
