package app.onboarding.purposes

import adapter.PurposesAdapter
import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment
import contract.PurposesAction

/**
 * Callbacks of the purposes screen: kind 0 creates the options adapter,
 * the other kinds send a link click to the view model.
 */
internal class PurposesOptionAction(
    private val fragment: PurposesOfUsingAppFragment,
    private val kind: Int
) : () -> Any {
    /**
     * The return type is Any because kind 0 returns an adapter while the click kinds return Unit,
     * so callers must cast the result.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> PurposesAdapter { fragment.viewModel.onEvent(it) }
            1 -> {
                fragment.viewModel.onAction(PurposesAction.TermsOfUseClicked)
                Unit
            }
            else -> {
                fragment.viewModel.onAction(PurposesAction.PrivacyPolicyClicked)
                Unit
            }
        }
    }
}
