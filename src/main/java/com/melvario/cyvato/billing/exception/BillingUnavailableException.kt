/*
 * Signals that billing is unavailable, as an IllegalStateException with no message.
 */
package com.melvario.cyvato.billing.exception

class BillingUnavailableException : IllegalStateException()
