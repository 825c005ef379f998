package X5

/** Fetch response handed on after a fetch. */
class h_2(@JvmField val container: g_2?)
