/*
 * Signals a failed purchases query as an IllegalStateException with no message.
 */
package com.melvario.cyvato.billing.exception

class BillingQueryPurchasesException : IllegalStateException()
