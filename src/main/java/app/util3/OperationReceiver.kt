/*
 * Provides an abstract base whose `target` and `signal` fields hold a different pair for each
 * constructor: an operation and a signal, a channel and a callback, a context and a class, or a
 * receiver slot and a `LoadPlantsIntent`. Each method casts the fields to what one constructor
 * stored, so only the methods that fit the chosen constructor can be called. `register` and
 * `unregister` manage a type-0 `MultiReceiver` that forwards the actions chosen by `createFilter`
 * to `handleEvent`.
 */
package app.util3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import app.compat.Signal
import checks.Preconditions
import loaders.ModelFetcher
import loaders.ModelRegistry
import loaders.ResourceDecoder
import fileloaders.FileUriLoader
import fragments.Operation
import fragments.ViewState
import channels.ChannelCallback
import channels.MessageChannel
import views.ViewVisibility
import java.io.File

abstract class OperationReceiver : ResourceDecoder {
    var target: Any?
    val signal: Any?

    constructor(operation: Operation, signal: Signal) {
        target = operation
        this.signal = signal
    }

    /**
     * `channel` must be non-null, but `handler` may be null.
     */
    constructor(channel: MessageChannel?, handler: ChannelCallback?) {
        Preconditions.checkNotNull(channel, "channel")
        target = channel
        signal = handler
    }

    constructor(context: Context, clazz: Class<*>) {
        target = context
        signal = clazz
    }

    /**
     * `target` starts null and later holds the `MultiReceiver` that `register` creates.
     */
    constructor(intent: LoadPlantsIntent) {
        target = null
        signal = intent
    }

    /**
     * Can be called repeatedly: a null target skips the call, and the exception for an
     * unregistered receiver is swallowed; `target` is cleared either way.
     */
    fun unregister() {
        val multiReceiver = target as BroadcastReceiver?
        if (multiReceiver != null) {
            try {
                (signal as LoadPlantsIntent).context.unregisterReceiver(multiReceiver)
            } catch (e: IllegalArgumentException) {
                // receiver was not registered
            }
            target = null
        }
    }

    /**
     * The operation completes only when this signal was present and removing it empties the set;
     * for example, removing a from {a, b} does nothing, and removing b afterwards completes it.
     */
    fun removeSignal() {
        val operation = target as Operation
        val signal = this.signal as Signal
        val set = operation.signals
        if (set.remove(signal) && set.isEmpty()) {
            operation.complete()
        }
    }

    abstract fun getCode(): Int

    /**
     * Returns false only when exactly one of the current and final states is VISIBLE;
     * `requireView` throws if the fragment has no view.
     */
    fun isVisibilityRelevant(): Boolean {
        val fragment = (target as Operation).fragment
        val stateOf = ViewVisibility.stateOf(fragment.requireView())
        val finalState = (target as Operation).finalState
        if (stateOf == finalState || (stateOf != ViewState.VISIBLE && finalState != ViewState.VISIBLE)) {
            return true
        }
        return false
    }

    abstract fun handleEvent()

    fun register() {
        // Unregistering first prevents two live registrations; it also clears `target`, so each
        // call makes a new receiver.
        unregister()
        val intentFilter = createFilter()
        // A filter with no actions registers nothing and leaves the earlier registration removed.
        if (intentFilter.countActions() != 0) {
            if (target as BroadcastReceiver? == null) {
                target = MultiReceiver(0, this)
            }
            (signal as LoadPlantsIntent).context.registerReceiver(target as BroadcastReceiver, intentFilter)
        }
    }

    /**
     * The context stored in `target` and the class stored in `signal` build a file URI loader from
     * the registry's File and Uri loaders for that class.
     */
    override fun buildLoader(registry: ModelRegistry): ModelFetcher {
        val clazz = signal as Class<*>
        return FileUriLoader(
            target as Context,
            registry.build(
                File::class.java,
                clazz,
            ),
            registry.build(Uri::class.java, clazz),
            clazz,
        )
    }

    abstract fun createFilter(): IntentFilter
}
