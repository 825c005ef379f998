/*
 * Wraps a single untyped delegate and forwards calls to it, casting it on every call to the type
 * that method needs. Component getters and release expect AppComponent, while option, rect and
 * request calls expect Delegate. build, toJsonString, matchesSequence, updateSet and enqueue
 * expect a LoaderSource, GsonHolder, MatcherHolder, mutable set or FailureState queue. Which
 * methods work depends on what the chosen constructor stored, and a mismatched call throws
 * ClassCastException. The type-code constructor builds a helper container itself, and updateSet
 * fires the subclass hooks onFirstAdded and onLastRemoved when the set changes between empty and
 * non-empty.
 */
package app.support

import android.content.Context
import android.graphics.Rect
import clock.Clock
import collections.ReadOnlyList
import com.google.gson.Gson
import component.AppComponent
import component.ClientComponent
import component.ComponentProvider
import component.HealthCheck
import component.Releasable
import component.SchemaInfo
import component.SessionStore
import component.SettingsStore
import concurrent.SurfaceListFuture
import config.Config
import data.DelegatingLoader
import data.GsonHolder
import data.Loader
import data.LoaderFactory
import data.LoaderRegistry
import data.LoaderSource
import pool.FailureState
import text.MatcherHolder
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Queue

abstract class AbstractDelegate : Delegate, LoaderFactory, ComponentProvider {
    /**
     * Left null by the no-argument constructor. In that state every cast-and-call method fails,
     * except matchesSequence, which treats null as having no matcher.
     */
    var delegate: Any? = null

    /**
     * Code 11 gives an identity-based set for updateSet, so membership is by reference rather than
     * equals. Code 10 gives a GsonHolder for toJsonString. Any other code gives an ArrayDeque for
     * enqueue, sized 20 at the start.
     */
    constructor(type: Int) {
        delegate = when (type) {
            11 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            10 -> GsonHolder(27)
            else -> ArrayDeque<FailureState>(20)
        }
    }

    /**
     * Stores any object as it is, including null.
     */
    constructor(d: Any?) {
        delegate = d
    }

    /**
     * Unlike the Any? constructor, this one rejects null with a NullPointerException.
     */
    constructor(d: AppComponent?) {
        delegate = d ?: throw NullPointerException()
    }

    fun getSessionStore(): SessionStore {
        return (delegate as AppComponent).sessionStore
    }

    fun getSettingsStore(): SettingsStore {
        return (delegate as AppComponent).settingsStore
    }

    /**
     * SchemaInfo and HealthCheck go through AppComponent.ensureInitialized before being returned.
     * Releasable and ClientComponent go through ensureReady instead.
     */
    fun getSchemaInfo(): SchemaInfo {
        val result = (delegate as AppComponent).schemaInfo
        AppComponent.ensureInitialized(result)
        return result
    }

    fun getHealthCheck(): HealthCheck {
        val result = (delegate as AppComponent).healthCheck
        AppComponent.ensureInitialized(result)
        return result
    }

    /**
     * Gets the releasable through the same ensureReady check as getReleasable and then releases
     * it. It is open, so subclasses can extend it.
     */
    open fun release() {
        val result = (delegate as AppComponent).releasable
        AppComponent.ensureReady(result)
        result.release()
    }

    override fun getClock(): Clock {
        return (delegate as AppComponent).clock
    }

    override fun getContext(): Context {
        return (delegate as AppComponent).context
    }

    override fun getClientComponent(): ClientComponent {
        val result = (delegate as AppComponent).clientComponent
        AppComponent.ensureReady(result)
        return result
    }

    override fun addOptions(options: Options) {
        (delegate as Delegate).addOptions(options)
    }

    override fun getOptions(): Options {
        return (delegate as Delegate).getOptions()
    }

    override fun getReleasable(): Releasable {
        val result = (delegate as AppComponent).releasable
        AppComponent.ensureReady(result)
        return result
    }

    override fun configure(builder: SessionBuilder) {
        (delegate as Delegate).configure(builder)
    }

    /**
     * Ignores the registry and wraps the delegate, which must be a LoaderSource, in a new
     * DelegatingLoader on each call.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return DelegatingLoader(2, delegate as LoaderSource)
    }

    override fun getConfig(): Config {
        return (delegate as AppComponent).config
    }

    abstract fun create(input: com.google.crypto.tink.shaded.protobuf.b_2): com.google.crypto.tink.shaded.protobuf.A_2

    override fun clearOptions() {
        (delegate as Delegate).clearOptions()
    }

    override fun setMode(mode: Int) {
        (delegate as Delegate).setMode(mode)
    }

    abstract fun isEmpty(): Boolean

    override fun getRect(): Rect {
        return (delegate as Delegate).getRect()
    }

    /**
     * Needs the GsonHolder from type code 10, and its gson field is cast to Gson. A null list is
     * replaced by ReadOnlyList.EMPTY before serializing.
     */
    fun toJsonString(data: List<*>?): String {
        val holder = delegate as GsonHolder
        return (holder.gson as Gson).toJson(data ?: ReadOnlyList.EMPTY)
    }

    override fun submitRequests(first: Int, second: Int, requests: List<*>): SurfaceListFuture {
        return (delegate as Delegate).submitRequests(first, second, requests)
    }

    abstract fun getFloat(target: Any?): Float

    abstract fun onFirstAdded()

    abstract fun onLastRemoved()

    /**
     * Rejects a null input, a negative version, or a version larger than the input length. For
     * example, "abc" with version 4 throws, while version 3 is accepted.
     */
    fun matchesSequence(input: CharSequence?, version: Int): Boolean {
        if (input == null || version < 0 || input.length - version < 0) {
            throw IllegalArgumentException()
        }
        // A null delegate is allowed here and falls back to isEmpty(). A non-null delegate of
        // another type throws ClassCastException.
        val matcher = delegate as MatcherHolder?
        // 0 and 1 are definite answers; anything else falls back to the default.
        return when {
            matcher == null -> isEmpty()
            else -> when (matcher.match(input, version)) {
                0 -> true
                1 -> false
                else -> isEmpty()
            }
        }
    }

    fun enqueue(failure: FailureState) {
        // Needs the deque from the default branch of the type-code constructor. Once the cap is
        // reached, new failures are dropped silently and the older entries stay.
        val queue = delegate as Queue<FailureState>
        // The queue keeps at most 20 entries.
        if (queue.size < 20) queue.offer(failure)
    }

    @Throws(com.google.crypto.tink.shaded.protobuf.G_2::class)
    abstract fun parse(bytes: com.google.crypto.tink.shaded.protobuf.k_2): com.google.crypto.tink.shaded.protobuf.A_2

    abstract fun setFloat(target: Any?, value: Float)

    /**
     * The hooks fire only when the set goes from empty to non-empty or back. For example: {} add a
     * fires onFirstAdded; {a} add a fires nothing; {a} remove b fires nothing; {a} remove a fires
     * onLastRemoved.
     */
    fun updateSet(item: Any?, add: Boolean) {
        val set = delegate as MutableSet<Any?>
        val oldSize = set.size
        if (add) {
            set.add(item)
            if (oldSize == 0) onFirstAdded()
        } else if (set.remove(item) && oldSize == 1) {
            onLastRemoved()
        }
    }

    @Throws(GeneralSecurityException::class)
    abstract fun validate(input: com.google.crypto.tink.shaded.protobuf.b_2)

    /**
     * Leaves delegate null.
     */
    constructor()
}
