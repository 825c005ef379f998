package O5

/** Deferred handler: g(provider) receives the provider once it is available. */
interface a_2 {
    fun g(provider: c_2)
}
