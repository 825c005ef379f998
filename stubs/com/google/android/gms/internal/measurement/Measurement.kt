// Stand-in for Firebase Analytics' measurement client (the object behind FirebaseAnalytics.a): keeps the user id, events and error log in memory.
package com.google.android.gms.internal.measurement

import android.os.Bundle
import java.util.UUID

class Measurement {
    var userId: String? = null
    val appInstanceId: String = UUID.randomUUID().toString()
    val events = ArrayList<Pair<String, Bundle>>()
    val errors = ArrayList<String>()

    /** Runs a queued measurement task. */
    fun e(task: MeasurementTask) = synchronized(this) { task.run() }
}

abstract class MeasurementTask(@JvmField val measurement: Measurement) : Runnable
