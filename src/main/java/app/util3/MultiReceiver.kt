/*
 * Receives broadcasts and sends each one to a handler picked by the fixed `type`, casting the
 * mutable `target` to the kind of object that handler needs. The handlers update a charging,
 * battery or storage state, flush queued requests when connectivity comes back, close or restart
 * custom-tab activities, react to measurement trigger notifications, start a messaging sync once,
 * or, by default, turn event extras into JSON for a tracker. Because each branch casts `target`
 * without checking it, the constructor's type and target must match, or `onReceive` throws
 * `ClassCastException`.
 */
package app.util3

import constraints.BatteryNotLowTracker
import constraints.BatteryTracker
import constraints.ChargingTracker
import constraints.StorageNotLowTracker
import measurement.MeasurementContext
import measurement.MeasurementFlags
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import com.bumptech.glide.i_2
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.android.gms.internal.measurement.H4_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.s_2
import tasks.RunnableTask
import app.util2.AppUtils
import connectivity.ConnectivityMonitor
import org.json.JSONException
import org.json.JSONObject
import tracking.Tracker
import logging.Logger
import requests.RequestQueue

/**
 * `type` never changes after construction; `target` is a `var` because branch 6 clears it after
 * its single run.
 */
class MultiReceiver(val type: Int, var target: Any?) : BroadcastReceiver() {

    /**
     * Same as the primary constructor with the arguments swapped, so callers can pass the target
     * first.
     */
    constructor(target: Any?, type: Int) : this(type, target)

    /**
     * Meant for a type-6 receiver: branch 6 later unregisters from the context returned by the
     * same `a()` call on the target.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as s_2).a().registerReceiver(this, intentFilter)
    }

    // type selects which kind of target this receiver serves
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any type outside 0 to 6 falls through to the event-tracking `else` branch.
        when (type) {
            // This is how `OperationReceiver.register` routes its broadcasts back to its own
            // `handleEvent`.
            0 -> (target as OperationReceiver).handleEvent()
            1 -> {
                val batteryTracker = target as BatteryTracker
                // Kind 0 handles charging actions, kind 1 handles battery low/okay, and any other
                // kind handles storage low/ok; all three report through `setState` on the same
                // tracker.
                val receiverType = batteryTracker.kind
                when (receiverType) {
                    0 -> {
                        // An intent with no action returns before logging; a null intent throws at
                        // `!!`.
                        val action = intent!!.action ?: return
                        Logger.get().debug(
                            ChargingTracker.TAG,
                            "Received $action",
                        )
                        // Power connected and CHARGING both set true, and their opposites set
                        // false; any other action returns without a state change.
                        when (action) {
                            "android.intent.action.ACTION_POWER_CONNECTED" -> batteryTracker.setState(true)
                            "android.intent.action.ACTION_POWER_DISCONNECTED" -> batteryTracker.setState(false)
                            "android.os.action.CHARGING" -> batteryTracker.setState(true)
                            "android.os.action.DISCHARGING" -> batteryTracker.setState(false)
                            else -> return
                        }
                    }
                    1 -> {
                        intent!!.action ?: return
                        Logger.get().debug(
                            BatteryNotLowTracker.TAG,
                            "Received ${intent.action}",
                        )
                        val action = intent.action
                        if (action != null) {
                            // Each hash branch is confirmed with `equals`, so only the two exact
                            // actions change state; other actions are logged and ignored.
                            when (action.hashCode()) {
                                490310653 -> if (action == "android.intent.action.BATTERY_LOW") {
                                    batteryTracker.setState(false)
                                }
                                -1980154005 -> if (action == "android.intent.action.BATTERY_OKAY") {
                                    batteryTracker.setState(true)
                                }
                            }
                        }
                    }
                    else -> {
                        intent!!.action ?: return
                        Logger.get().debug(
                            StorageNotLowTracker.TAG,
                            "Received ${intent.action}",
                        )
                        val action = intent.action
                        if (action != null) {
                            when (action.hashCode()) {
                                -1181163412 -> if (action == "android.intent.action.DEVICE_STORAGE_LOW") {
                                    batteryTracker.setState(false)
                                }
                                -730838620 -> if (action == "android.intent.action.DEVICE_STORAGE_OK") {
                                    batteryTracker.setState(true)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val connectivityMonitor = target as ConnectivityMonitor
                // The old value is captured before recomputing, so logging and flushing happen
                // only on a real change, not on repeated broadcasts.
                val wasConnected = connectivityMonitor.connected
                connectivityMonitor.connected =
                    ConnectivityMonitor.isConnected(context)
                if (wasConnected != (target as ConnectivityMonitor).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d(
                            "ConnectivityMonitor",
                            "connectivity changed, isConnected: " + (target as ConnectivityMonitor).connected,
                        )
                    }
                    val monitor = target as ConnectivityMonitor
                    val requestTracker = monitor.tracker
                    // Only a false-to-true transition flushes the queue, under the tracker's lock;
                    // losing connectivity triggers nothing.
                    if (monitor.connected) {
                        synchronized(requestTracker.lock as i_2) {
                            (requestTracker.requests as RequestQueue).flush()
                        }
                    }
                }
            }
            // Any broadcast delivered to a type-3 receiver finishes the activity.
            3 -> (target as CustomTabActivity).finish()
            4 -> {
                // Restarts the same activity class, copying the `X` extra from the broadcast into
                // the new intent.
                val refreshIntent = Intent(
                    target as CustomTabMainActivity,
                    CustomTabMainActivity::class.java,
                )
                refreshIntent.action = CustomTabMainActivity.Z
                val stringExtra = intent!!.getStringExtra(CustomTabMainActivity.X)
                refreshIntent.putExtra(CustomTabMainActivity.X, stringExtra)
                refreshIntent.addFlags(603979776)
                (target as CustomTabMainActivity).startActivity(refreshIntent)
            }
            // A null intent or a null action is logged as a warning and ignored;
            // `checkInitialized` is called on each log or scheduler before it is used.
            5 -> if (intent == null) {
                val log = (target as MeasurementContext).log
                MeasurementContext.checkInitialized(log)
                log.warn.write("App receiver called with null intent")
            } else {
                val action = intent.action ?: run {
                    val log = (target as MeasurementContext).log
                    MeasurementContext.checkInitialized(log)
                    log.warn.write("App receiver called with null action")
                    return
                }
                // Only the triggers-available action goes on, and work is posted to the scheduler
                // only when the trigger-notification flag is enabled; otherwise the broadcast is
                // silently dropped.
                if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    val log = (target as MeasurementContext).log
                    MeasurementContext.checkInitialized(log)
                    log.warn.write("App receiver called with unknown action")
                } else {
                    val measurement = target as MeasurementContext
                    H4_2.a()
                    if (measurement.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                        val log = measurement.log
                        MeasurementContext.checkInitialized(log)
                        log.info.write("App receiver notified triggers are available")
                        val scheduler = measurement.scheduler
                        MeasurementContext.checkInitialized(scheduler)
                        scheduler.post(RunnableTask(27, measurement))
                    }
                }
            }
            6 -> {
                // A null target, left by an earlier successful run, skips everything; if `b()` is
                // false the receiver stays registered for the next change.
                val syncTask = target as s_2?
                if (syncTask != null && syncTask.b()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val currentTask = target as s_2
                    // After starting the sync, the receiver unregisters itself and drops its
                    // target, so it runs at most once.
                    FirebaseMessaging.b(currentTask, 0L)
                    (target as s_2).a().unregisterReceiver(this)
                    target = null
                }
            }
            else -> {
                // A missing bundle leaves `properties` empty; a key that fails JSON conversion is
                // logged and skipped while the other keys are still added.
                val properties = JSONObject()
                val bundleExtra = intent!!.getBundleExtra("event_args")
                if (bundleExtra != null) {
                    for (key in bundleExtra.keySet()) {
                        try {
                            properties.put(key, bundleExtra[key])
                        } catch (e: JSONException) {
                            AppUtils.errorWithCause(
                                "MixpanelAPI.AL",
                                "failed to add key \"$key\" to properties for tracking bolts event",
                                e,
                            )
                        }
                    }
                }
                val tracker = target as Tracker
                // A missing `event_name` extra becomes "$null" through string concatenation.
                val eventName = "$" + intent.getStringExtra("event_name")
                // The event is passed on only when `d()` returns false.
                if (!tracker.d()) {
                    tracker.h(
                        eventName,
                        properties,
                        false,
                    )
                }
            }
        }
    }
}
