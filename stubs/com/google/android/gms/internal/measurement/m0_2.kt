// Stand-in for Firebase Analytics' set-user-id task.
package com.google.android.gms.internal.measurement

class m0_2(measurement: Measurement, private val userId: String?, private val kind: Int) : MeasurementTask(measurement) {
    override fun run() { measurement.userId = userId }
}
