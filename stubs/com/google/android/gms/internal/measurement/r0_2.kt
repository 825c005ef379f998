// Stand-in for Firebase Analytics' log-event task.
package com.google.android.gms.internal.measurement

import android.os.Bundle

class r0_2(
    measurement: Measurement,
    private val origin: String?,
    private val name: String,
    private val params: Bundle,
    private val fromApp: Boolean
) : MeasurementTask(measurement) {
    override fun run() { measurement.events.add(name to Bundle(params)) }
}
