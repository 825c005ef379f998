/*
 * Names the Lifecycle.State enum, such as STARTED or RESUMED, as q_2.
 */
package androidx.lifecycle

typealias q_2 = Lifecycle.State
