/*
 * Rebuilds the search screen's arguments from a Bundle. The "disease_profile" key must be present,
 * but its value may be null.
 */
package app.nordelor

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvario.cyvato.domain.model.disease.DiseaseProfile

data class DiseasesSearchScreenArgs(
    val diseaseProfile: Array<DiseaseProfile>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiseasesSearchScreenArgs {
            // Unparcelling the profiles needs a class loader that can find the app's classes.
            bundle.classLoader = DiseasesSearchScreenArgs::class.java.classLoader
            val dataArray: Array<DiseaseProfile>? = if (bundle.containsKey("disease_profile")) {
                val dataParcelableArray = bundle.getParcelableArray("disease_profile")
                // A null array stays null, and an element of another type fails the cast with a
                // ClassCastException.
                dataParcelableArray?.map { it as DiseaseProfile }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"disease_profile\" is missing and does not have an android:defaultValue")
            }
            return DiseasesSearchScreenArgs(dataArray)
        }
    }
}
