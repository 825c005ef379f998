package app.layout.solver

/** A solver variable's goal strengths, one per strength level. */
class SolverEntry {
    @JvmField
    val values = FloatArray(9)
}
