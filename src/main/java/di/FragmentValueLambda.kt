package di

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsLoggers
import app.haptics.Haptics
import app.insets.PaywallScreenState
import app.paywall.nav.PaywallRouter
import org.koin.android.ext.android.getKoin

/** Services of the disease identification screen: 12 haptics, 13 the paywall router, 14 the insets holder, others analytics. */
class FragmentValueLambda<T>(private val fragment: Fragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        13 -> PaywallRouter
        12 -> fragment.getKoin().get<Haptics>()
        14 -> fragment.getKoin().get<PaywallScreenState>()
        else -> fragment.getKoin().get<AnalyticsLoggers>()
    } as T
}
