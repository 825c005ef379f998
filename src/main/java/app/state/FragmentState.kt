/*
 * FragmentState is the androidx Lifecycle.State under another name.
 */
package app.state

typealias FragmentState = androidx.lifecycle.Lifecycle.State
