/*
 * Rebuilds the GarriVio screen's navigation arguments from a Bundle, reading a disease profile
 * under the key disease_profile and an entry point under the key diseaseCardEntryPoint. fromBundle
 * checks both values the same way, one after the other: the key must be present, the declared type
 * must be Parcelable or Serializable, and the stored value must be non-null. Any failed check
 * throws before the data class is built.
 */
package garrivio.flows

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint

import java.io.Serializable

data class GarriVioScreenArgs(
    val diseaseProfile: DiseaseProfile,
    val diseaseCardEntryPoint: DiseaseCardEntryPoint
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarriVioScreenArgs {
            // Sets the class loader before any read so that Parcelable values of app classes can
            // be unmarshalled from the bundle.
            bundle.setClassLoader(GarriVioScreenArgs::class.java.classLoader)
            val __diseaseProfile: DiseaseProfile?
            if (bundle.containsKey("disease_profile")) {
                // Tests the declared class, not the stored value, so the outcome depends only on
                // DiseaseProfile's type; the cast below throws ClassCastException if the stored
                // object has another type.
                if (Parcelable::class.java.isAssignableFrom(DiseaseProfile::class.java) ||
                    Serializable::class.java.isAssignableFrom(DiseaseProfile::class.java)
                ) {
                    __diseaseProfile = bundle.get("disease_profile") as DiseaseProfile?
                } else {
                    throw UnsupportedOperationException(
                        DiseaseProfile::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key mapped to null is rejected here, separately from a missing key, which
                // throws in the else branch below.
                if (__diseaseProfile == null) {
                    throw IllegalArgumentException("Argument \"disease_profile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"disease_profile\" is missing and does not have an android:defaultValue")
            }
            val __diseaseCardEntryPoint: DiseaseCardEntryPoint?
            if (bundle.containsKey("diseaseCardEntryPoint")) {
                if (Parcelable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)
                ) {
                    __diseaseCardEntryPoint = bundle.get("diseaseCardEntryPoint") as DiseaseCardEntryPoint?
                } else {
                    throw UnsupportedOperationException(
                        DiseaseCardEntryPoint::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__diseaseCardEntryPoint == null) {
                    throw IllegalArgumentException("Argument \"diseaseCardEntryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"diseaseCardEntryPoint\" is missing and does not have an android:defaultValue")
            }
            return GarriVioScreenArgs(__diseaseProfile, __diseaseCardEntryPoint)
        }
    }
}
