/*
 * Lets the contract package use the onboarding PurposesEvent type directly.
 */
package contract

typealias PurposesEvent = app.onboarding.purposes.PurposesEvent
