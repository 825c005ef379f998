/*
 * Koin definitions for billing: the client, connector and BillingState are singletons, while each
 * BillingRepository and DiseaseCardRoutes is built anew per request but shares those singletons.
 */
package billing

import app.analytics.AnalyticsLoggers
import com.android.billingclient.api.BillingClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val billingModule = module {
    // The same BillingState singleton is registered as this client's purchases listener and handed
    // to the repository, so the updates it receives are the ones the repository collects.
    single<BillingClient> {
        BillingClient.newBuilder(androidContext())
            .setListener(get<BillingState>())
            .build()
    }

    single<BillingConnector> {
        BillingConnector(billingClient = get<BillingClient>())
    }

    single<BillingState> {
        BillingState(get<AnalyticsLoggers>())
    }

    factory<BillingRepository> {
        BillingRepository(
            billingConnector = get<BillingConnector>(),
            billingPurchasesUpdatedListener = get<BillingState>(),
            purchaseAutoAcknowledge = get<DiseaseCardRoutes>()
        )
    }

    factory<DiseaseCardRoutes> {
        DiseaseCardRoutes()
    }
}
