package dynamicrange

import android.hardware.camera2.params.DynamicRangeProfiles

/** The dynamic range profiles a camera reports (API 33). */
class DynamicRangeProfileWrapper(val profiles: DynamicRangeProfiles)
