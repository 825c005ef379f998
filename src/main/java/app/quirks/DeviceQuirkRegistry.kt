package app.quirks

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirks

/** The CameraX device quirks that apply to this device. */
object DeviceQuirkRegistry {
    val quirks: Quirks get() = DeviceQuirks.getAll()
}
