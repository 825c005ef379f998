/*
 * Binds each drawer menu view to its own throttled listener that sends a ClickAction through the
 * sendIntent callback. It also holds the binding, the billing repository and a coroutine scope,
 * which helpers such as BillingStatusCollector and CardVisibilityUpdater reach through their owner
 * reference.
 */
package app.plant.ui

import androidx.drawerlayout.widget.DrawerLayout
import app.ui.binding.OnboardingBinding
import billing.BillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rb.I_2

class NavigationDrawerController(
    val drawerLayout: DrawerLayout,
    val binding: OnboardingBinding,
    val billing: BillingRepository,
    val sendIntent: (ClickAction) -> Unit,
) {
    /**
     * Work launched in this scope starts on Dispatchers.IO, so view changes must switch to the
     * main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + I_2.c())
    val drawerListener = DrawerListener(this)

    /**
     * Every view gets its own listener, so the throttle is tracked per view: tvAccount (0) gives
     * the same action as index 1, and tvTermsOfUse (6) falls to sixth.
     */
    init {
        binding.btnGetPremium.setOnClickListener(ClickThrottleListener(this, 3))
        binding.tvAccount.setOnClickListener(ClickThrottleListener(this, 0))
        binding.tvContactUs.setOnClickListener(ClickThrottleListener(this, 2))
        binding.tvPrivacyPolicy.setOnClickListener(ClickThrottleListener(this, 4))
        binding.tvRateApp.setOnClickListener(ClickThrottleListener(this, 5))
        binding.tvTermsOfUse.setOnClickListener(ClickThrottleListener(this, 6))
    }
}
