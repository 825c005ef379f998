/*
 * Rebuilds the camera screen's arguments from a navigation Bundle and requires both the entry
 * point and the placement to be present and non-null. fromBundle first sets the Bundle's class
 * loader so custom parcelable values can be unmarshalled. It then checks each key in order and
 * throws an exception naming the first one that is missing or null.
 */
package app.identification2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import java.io.Serializable

data class CameraFragmentArgs(
    val diseaseCardEntryPoint: DiseaseCardEntryPoint,
    val placement: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader

            val diseaseCardEntryPoint: DiseaseCardEntryPoint

            require(bundle.containsKey("diseaseCardEntryPoint")) {
                "Required argument \"diseaseCardEntryPoint\" is missing and does not have an android:defaultValue"
            }

            // Both cases read the value with the same untyped get and a cast, so a stored value of
            // another type fails the cast instead of reaching the null check.
            if (Parcelable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java) ||
                Serializable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)
            ) {
                diseaseCardEntryPoint = bundle.get("diseaseCardEntryPoint") as DiseaseCardEntryPoint?
                    ?: throw IllegalArgumentException(
                        "Argument \"diseaseCardEntryPoint\" is marked as non-null but was passed a null value."
                    )
            } else {
                throw UnsupportedOperationException(
                    DiseaseCardEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            val placement: String

            require(bundle.containsKey("placement")) {
                "Required argument \"placement\" is missing and does not have an android:defaultValue"
            }
            // A key stored with a null value passes containsKey, but getString returns null for it
            // and the null is rejected here.
            placement = bundle.getString("placement") ?: throw IllegalArgumentException(
                "Argument \"placement\" is marked as non-null but was passed a null value."
            )

            return CameraFragmentArgs(diseaseCardEntryPoint, placement)
        }
    }
}
