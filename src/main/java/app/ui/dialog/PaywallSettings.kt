package app.ui.dialog

import android.content.Context
import android.widget.TextView
import app.paywall.ProductModel
import contract.PaywallUiState

/**
 * Shows the paywall state: the offered product follows the free-trial switch, and its
 * periodicity and price fill the trial line, e.g. "Weekly, $4.99".
 */
class PaywallSettings {
    private var isFreeTrialEnabled = true

    fun instance(state: PaywallUiState, context: Context, textView: TextView, onBindingIsNull: () -> Boolean) {
        isFreeTrialEnabled = state.isFreeTrialEnabled
        if (onBindingIsNull()) return
        val product = state.products.firstOrNull { it.isFreeTrialAvailable == isFreeTrialEnabled } ?: return
        textView.text = context.getString(product.periodicity.descriptionResId) + ", " + product.formattedPrice
    }

    /** Selects the product that the switch offers when the products arrive. */
    fun productCollector(products: List<ProductModel>, itemClick: (ProductModel) -> Unit, onBindingIsNull: () -> Boolean, context: Context) {
        if (onBindingIsNull()) return
        products.firstOrNull { it.isFreeTrialAvailable == isFreeTrialEnabled }?.let(itemClick)
    }
}
