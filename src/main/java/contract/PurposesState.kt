/*
 * Lets the contract package use the onboarding PurposesState type directly.
 */
package contract

typealias PurposesState = app.onboarding.purposes.PurposesState
