/*
 * SwitchingCallback puts many callback interfaces behind one class, and the integer kind picks
 * which branch each callback runs. Each branch casts target, and usually the callback argument, to
 * the types that branch expects, then forwards, transforms or records the data. Some branches
 * change state on the target, such as tracker counters and flags, holder fields or an atomic
 * observer slot. The kind and target must be paired to match: a target of the wrong type fails
 * with ClassCastException at the first cast of the branch that runs.
 */
package app.messaging

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.messaging.FirebaseMessaging
import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.presentation.MainActivity
import com.melvario.cyvato.presentation.screens.splash.SplashFragment
import j5.m0_2
import kotlin.Pair
import kotlin.text.Charsets
import app.ui.tags.F0_2
import u.R0_2
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Shared implementation of several callback interfaces; [kind] selects which behaviour
 * is run for the callback and [target] is the object that behaviour works on.
 */
class SwitchingCallback(@JvmField val kind: Int, @JvmField val target: Any?) :
    S3.f_2,
    O5.a_2,
    Ea.c_2,
    Aa.f_2,
    S3.a_2,
    S3.h_2,
    Z2.e_2,
    r0.u_2,
    Y7.c_2,
    f.b_2,
    S3.d_2,
    F.a_2,
    C.O_2,
    Ea.b_2 {
    /**
     * Kind 0 builds and submits a request only when obj is true, so both false and null return
     * F.f_2.d(null). Kind 1 always submits a request built with F4.x_2(3) and ignores obj. Any
     * other kind returns source.j without looking at obj.
     */
    override fun apply(obj: Any?): C4.l_2 {
        return when (kind) {
            0 -> {
                val control = target as u.M_2
                val enabled = obj as Boolean?
                if (enabled == true) {
                    val request = u.P_2(control.f, F4.x_2(1))
                    control.c.a(request)
                    request.b
                } else F.f_2.d(null)
            }
            1 -> {
                val control = target as u.Q_2
                val request = u.P_2(u.Q_2.e, F4.x_2(3))
                control.a.a(request)
                request.b
            }
            else -> {
                val source = target as A.u_2
                source.j
            }
        }
    }

    /**
     * Kind 1 hands the request to store.a.a and chains a continuation built with code 26 onto the
     * result. Every other kind serializes the session event, logs it and returns its UTF-8 bytes.
     */
    override fun apply_2(obj: Any?): Any? {
        return when (kind) {
            1 -> {
                val store = target as S_2
                val request = obj as O_2
                store.a.a(request).b(u.K_2(26, store, request))
            }
            else -> {
                // The cast's only effect is the type check: a target of another type throws
                // ClassCastException.
                target as b6.k_2
                val encoded: String = app.session.L_2.b.r(obj as app.session.K_2)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun a(obj: Any?) {
        when (kind) {
            0 -> {
                val holder = target as z5.u_2
                val pending = obj as N5.n_2
                val display: FirebaseInAppMessagingDisplay? = holder.c
                // When no display is set, the pending message is dropped and nothing else happens.
                if (display != null) {
                    val message = pending.a
                    val components = holder.a
                    display.displayMessage(
                        message,
                        a1.a_2(
                            components.a,
                            components.b,
                            components.c,
                            components.d,
                            components.e,
                            components.f,
                            components.g,
                            components.h,
                            message,
                            pending.b
                        )
                    )
                }
            }
            1 -> (target as S3.j_2).b(obj)
            2 -> {
                val triggerSource = target as b_2
                val response = obj as f6.j_2
                // Gathers the non-empty trigger names of every campaign into a set, so a name used
                // by several campaigns is counted once.
                val hashSet = HashSet<String>()
                val campaigns = response.t().iterator()
                while (campaigns.hasNext()) {
                    for (trigger in (campaigns.next() as e6.c_2).x() as Iterable<z5.k_2>) {
                        if (!TextUtils.isEmpty(trigger.r().s())) hashSet.add(trigger.r().s())
                    }
                }
                if (hashSet.size > 50) {
                    A2.i_2.y("Too many contextual triggers defined - limiting to 50")
                }
                A2.i_2.x("Updating contextual triggers for the following analytics events: $hashSet")
                triggerSource.c.a(hashSet)
            }
            3 -> {
                val tracker = target as W_2
                val response = obj as f6.j_2
                // Once tracker.b is true this whole branch is skipped, so the test-device flag is
                // written at most once.
                if (!tracker.b) {
                    val flags = tracker.a
                    if (tracker.c) {
                        // While tracker.c is set, each response adds one to tracker.d. Starting
                        // from 0, the fifth response makes d equal 5, which clears c and stores
                        // fresh_install as false.
                        val count = tracker.d + 1
                        tracker.d = count
                        if (count >= 5) {
                            tracker.c = false
                            flags.a("fresh_install", false)
                        }
                    }
                    val campaigns = response.t().iterator()
                    while (campaigns.hasNext()) {
                        // The first campaign whose u() is true marks the device, and break skips
                        // the rest.
                        if ((campaigns.next() as e6.c_2).u()) {
                            tracker.b = true
                            flags.a("test_device", true)
                            A2.i_2.y("Setting this device as a test device")
                            break
                        }
                    }
                }
            }
            else -> {
                val campaign = target as e6.c_2
                val impressed = obj as Boolean?
                if (u.v_2.a(campaign.v(), 1)) {
                    A2.i_2.y("Already impressed campaign ${campaign.y().t()} ? : $impressed")
                } else if (u.v_2.a(campaign.v(), 2)) A2.i_2.y("Already impressed experiment ${campaign.t().t()} ? : $impressed")
            }
        }
    }

    override fun b(reader: C.P_2) {
        when (kind) {
            0 -> {
                val zslControl = target as R0_2
                // reader.l() can throw IllegalStateException. That is logged and the image is
                // skipped, and a null image is skipped too.
                try {
                    val image: A.K_2? = reader.l()
                    if (image != null) zslControl.b.c(image)
                } catch (e: IllegalStateException) {
                    A.d_2.o("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
                    return
                }
            }
            1 -> {
                val listener = target as A.O_2
                // The counter is raised while holding the lock on listener.d, and only then is the
                // reader passed on.
                synchronized(listener.d) { listener.i++ }
                listener.f(reader)
            }
            else -> {
                val processor = target as B.k_2
                try {
                    val image: A.K_2? = reader.l()
                    // A null image and a thrown exception both go to processor.p with the same
                    // message; only the exception case carries a cause.
                    if (image != null) processor.m(image) else processor.p(A.H_2("Failed to acquire latest image", null))
                } catch (e: IllegalStateException) {
                    processor.p(A.H_2("Failed to acquire latest image", e))
                }
            }
        }
    }

    /**
     * None of the three branches reads the task argument.
     */
    override fun c(task: S3.i_2) {
        when (kind) {
            0 -> com.google.firebase.messaging.z_2.b(target as Intent)
            1 -> (target as com.google.firebase.messaging.B_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun d(position: Int) {
        val type = target as Ref.ObjectRef<ReminderRepeatType>
        // position counts from 1, so position 1 maps to values()[0]. A position of 0 or one above
        // the enum size throws ArrayIndexOutOfBoundsException.
        type.element = ReminderRepeatType.values()[position - 1]
    }

    override fun f(view: View, windowInsets: F0_2): F0_2 {
        val activity = target as MainActivity
        val bars = windowInsets.getInsets(7)
        val uiState = activity.preferences.value
        val top = bars.top
        // Only the top and bottom insets are stored; left and right are dropped.
        uiState.setInsets(app.insets.WindowInsetsState(top, bars.bottom))
        return F0_2.CONSUMED
    }

    override fun g(provider: O5.c_2) {
        val holder = target as J_2
        // Each call replaces holder.a with a fresh provider.get() result.
        holder.a = provider.get()
    }

    override fun h(task: S3.i_2): Any? {
        target as l5.b_2
        // Looks up registration_id first, then unregistered, and only then treats the bundle as an
        // error. A null bundle maps to SERVICE_NOT_AVAILABLE.
        val bundle = task.m() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                // "RST" maps to INSTANCE_ID_RESET, and any other error text becomes the exception
                // message. When none of the keys is present, a warning with a stack trace is
                // logged before SERVICE_NOT_AVAILABLE is thrown.
                if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
                if (error != null) throw IOException(error)
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * The only effect is a NullPointerException when L5.n_2.a is null.
     */
    override fun k(disposable: Ka.i_2) {
        (target as L5.n_2).a!!
    }

    override fun n(obj: Any?) {
        val fragment = target as SplashFragment
        val isGranted = obj as Boolean
        // True maps to "Allowed" and false to "Not Allowed". The event is logged and Start is sent
        // in both cases.
        val answer = if (isGranted) "Allowed" else "Not Allowed"
        (fragment.analyticsTracker as app.analytics.AnalyticsLoggers).logEvent("push_alert_tapped", mapOf("answer" to answer))
        fragment.getViewModel().onIntent(app.splash.SplashIntents.Start)
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            0 -> {
                val observer = target as La.c_2
                val disposed = Fa.b_2.DISPOSED
                // getAndSet makes the swap atomic, so only one caller sees a slot that was not yet
                // disposed and delivers to downstream. Later calls deliver nothing.
                if (observer.get() !== disposed) {
                    val previous = observer.getAndSet(disposed) as Ca.b_2?
                    if (previous !== disposed) {
                        val downstream = observer.d
                        try {
                            // A null value becomes onError with NullPointerException instead of
                            // onSuccess. The finally block disposes the previous resource even if
                            // downstream throws.
                            if (value == null) downstream.onError(NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."))
                            else downstream.onSuccess(value)
                        } finally {
                            if (previous != null) previous.d()
                        }
                    }
                }
                // Runs on every path, including when the observer was already disposed.
                observer.a()
            }
            1 -> {
                val messaging = target as FirebaseMessaging
                val topicsStore = value as com.google.firebase.messaging.w_2
                // Acts only when messaging.e.i() is true and topicsStore.h.a() is non-null. It
                // reads g under the store's lock and calls e(0L) only while g is false.
                if (messaging.e.i() && topicsStore.h.a() != null) {
                    val syncing = synchronized(topicsStore) { topicsStore.g }
                    if (!syncing) topicsStore.e(0L)
                }
            }
            else -> {
                // The cast is unchecked, so a value of the wrong type fails only inside the
                // function.
                val function = target as Function1<Any?, Unit>
                function.invoke(value)
            }
        }
    }

    /**
     * Ignores result and always returns m0_2.x applied to the stored request.
     */
    override fun p(result: Any?): S3.i_2 {
        val request = target as X5.h_2
        return m0_2.x(request)
    }
}
