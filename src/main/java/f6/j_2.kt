package f6

/** Eligible campaigns response: t() lists the campaigns. */
class j_2(private val campaigns: List<e6.c_2>) {
    fun t(): List<e6.c_2> = campaigns
}
