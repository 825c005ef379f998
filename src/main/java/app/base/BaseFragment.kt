/*
 * Makes base.BaseFragment available as BaseFragment in the app.base package.
 */
package app.base

typealias BaseFragment = base.BaseFragment
