package f0

import android.app.Activity
import androidx.core.app.ActivityCompat

/** androidx.core's ActivityCompat under the name the code uses: a(activity) is finishAffinity. */
object a_2 {
    @JvmStatic
    fun a(activity: Activity) = ActivityCompat.finishAffinity(activity)
}
