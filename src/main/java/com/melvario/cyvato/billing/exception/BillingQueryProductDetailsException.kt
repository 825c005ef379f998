/*
 * Signals a failed product details query as an IllegalStateException with no message.
 */
package com.melvario.cyvato.billing.exception

class BillingQueryProductDetailsException : IllegalStateException()
