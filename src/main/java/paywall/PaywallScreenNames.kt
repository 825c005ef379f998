package paywall

import contract.PaywallIntent

/** The paywall screen's names for the contract types and intents it sends. */
typealias PaywallState = contract.PaywallUiState
typealias Product = app.paywall.ProductModel
typealias BillingManager = billing.BillingRepository
typealias PaywallAnalytics = app.analytics.AnalyticsLoggers
typealias ChangeTrialUsage = contract.ChangeTrialUsage

val Continue = PaywallIntent.LaunchPurchase
val RestorePurchases = PaywallIntent.RestorePurchase
val OpenPrivacyPolicy = PaywallIntent.OpenPrivacyPolicy
val OpenTermsOfUse = PaywallIntent.OpenTermsOfUse
