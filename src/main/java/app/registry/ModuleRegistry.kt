package app.registry

/** Module helpers of the screen modules. */
object ModuleRegistry {
    /** Marks a definition as a view model definition. */
    fun markViewModel(definition: ac.b_2) = rb.I_2.d0(definition)
}
