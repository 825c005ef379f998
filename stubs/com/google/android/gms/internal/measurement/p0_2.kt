// Stand-in for Firebase Analytics' error-log task.
package com.google.android.gms.internal.measurement

import android.util.Log

class p0_2(measurement: Measurement, private val message: String, private val cause: Any?) : MeasurementTask(measurement) {
    override fun run() {
        measurement.errors.add(message)
        Log.e("FA", message + (cause?.let { ": $it" } ?: ""))
    }
}
