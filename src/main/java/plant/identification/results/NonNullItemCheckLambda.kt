/*
 * A (position, item) callback that does nothing for either variant, with the two shared instances
 * exposed as static fields.
 */
package plant.identification.results

import identification.PlantSuggestionItem

class NonNullItemCheckLambda(
    val variant: Int
) : (Int, PlantSuggestionItem) -> Unit {
    override fun invoke(position: Int, item: PlantSuggestionItem) {
        // Does nothing; both variants ignore the callback.
    }

    companion object {
        @JvmField
        val noOpPrimary = NonNullItemCheckLambda(0)

        @JvmField
        val noOpSecondary = NonNullItemCheckLambda(1)
    }
}
