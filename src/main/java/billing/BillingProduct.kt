/*
 * Names the billing library's product entry for product detail queries.
 */
package billing

typealias BillingProduct = com.android.billingclient.api.QueryProductDetailsParams.Product
