package E

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import java.time.Period

/**
 * m(owner) = the owner's lifecycleScope; k(constants) = the constants as a list; l(phases) = the
 * recurring price (the last pricing phase); p(phases) = the free trial's text, "" without one.
 */
object f_2 {
    @JvmStatic
    fun m(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun <E> k(constants: Array<E>): List<E> = constants.asList()

    @JvmStatic
    fun l(phases: List<ProductDetails.PricingPhase>): String = phases.last().formattedPrice

    @JvmStatic
    fun p(phases: List<ProductDetails.PricingPhase>): String = phases.firstOrNull { it.priceAmountMicros == 0L }
        ?.let { "${Period.parse(it.billingPeriod).days}-day free trial" }.orEmpty()
}
