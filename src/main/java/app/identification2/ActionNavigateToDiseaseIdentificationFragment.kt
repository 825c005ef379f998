/*
 * Describes navigation from the camera screen to disease identification. It packs the entry point,
 * placement and photos into a Bundle under fixed keys that the destination reads back, and
 * rebuilds the Bundle on each read of arguments.
 */
package app.identification2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.image.Photo
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import java.io.Serializable

data class ActionNavigateToDiseaseIdentificationFragment(
    val diseaseCardEntryPoint: DiseaseCardEntryPoint,
    val placement: String,
    val photos: Array<Photo>,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_camera_fragment_to_disease_identification_fragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // The entry point is stored as Parcelable if its class implements that, otherwise as
            // Serializable. The check uses the declared class, so a type implementing neither
            // makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                bundle.putParcelable("diseaseCardEntryPoint", diseaseCardEntryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                bundle.putSerializable("diseaseCardEntryPoint", diseaseCardEntryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DiseaseCardEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            bundle.putString("placement", placement)
            bundle.putParcelableArray("photos", photos)

            return bundle
        }
}
