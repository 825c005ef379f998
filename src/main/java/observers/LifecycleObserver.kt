/*
 * Gives AndroidX's LifecycleObserver interface a name in the observers package.
 */
package observers

typealias LifecycleObserver = androidx.lifecycle.LifecycleObserver
