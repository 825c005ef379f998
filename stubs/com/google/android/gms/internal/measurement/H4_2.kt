// Stand-in for Firebase Analytics' flag-snapshot accessor.
package com.google.android.gms.internal.measurement

object H4_2 {
    /** Flags are held in MeasurementContext.Config here, so there is no snapshot to load. */
    @JvmStatic
    fun a() = Unit
}
