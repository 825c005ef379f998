/*
 * Makes the sdk's AppIdentity usable under this package's name.
 */
package app.identity

typealias AppIdentity = sdk.AppIdentity
