package A

/** Camera source whose pending result is the future j. */
class u_2(@JvmField val j: C4.l_2)
