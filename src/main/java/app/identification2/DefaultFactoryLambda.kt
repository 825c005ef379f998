/*
 * A no-argument function whose result depends on kind: 0 builds a new ProfileBean and any other
 * kind returns Unit.
 */
package app.identification2

import app.ui.dialog.ProfileBean

class DefaultFactoryLambda(
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ProfileBean()
            else -> Unit
        }
    }

    companion object {
        val diseaseDetailViewModelFactory = DefaultFactoryLambda(0)
        val closeClicked = DefaultFactoryLambda(1)
    }
}
