/*
 * Gives base.BaseViewModel a second name inside the app.base package.
 */
package app.base

typealias BaseViewModel = base.BaseViewModel
