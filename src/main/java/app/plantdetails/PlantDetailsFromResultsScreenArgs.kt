/*
 * Reads the plant details screen's four navigation arguments from a Bundle. It checks each key in
 * a fixed order and throws on the first one that is missing or breaks its rule. Bundle keys differ
 * from property names: plant_profile, user_garden_plant, user_image_url and source map to
 * solroLio, quaroZoPlant, userImageUrl and source.
 */
package app.plantdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import java.io.Serializable

/**
 * The quaroZoPlant and userImageUrl keys must be present but may hold null. The solroLio
 * and source keys must be present and non-null.
 */
data class PlantDetailsFromResultsScreenArgs(
    val solroLio: SolroLio,
    val quaroZoPlant: QuaroZoPlant?,
    val userImageUrl: String?,
    val source: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlantDetailsFromResultsScreenArgs {
            // Set before any read, so the Bundle can unparcel the app's own classes instead of
            // failing on a class it cannot find.
            bundle.classLoader = PlantDetailsFromResultsScreenArgs::class.java.classLoader
            val __solroLio : SolroLio?
            if (bundle.containsKey("plant_profile")) {
                // Checks SolroLio's declared class, not the stored value. A stored value of
                // another type fails at the cast below with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(SolroLio::class.java) ||
                        Serializable::class.java.isAssignableFrom(SolroLio::class.java)) {
                    __solroLio = bundle.get("plant_profile") as SolroLio?
                } else {
                    throw UnsupportedOperationException(SolroLio::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected here, unlike user_garden_plant, which
                // accepts null.
                if (__solroLio == null) {
                    throw IllegalArgumentException("Argument \"plant_profile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plant_profile\" is missing and does not have an android:defaultValue")
            }
            val __quaroZoPlant : QuaroZoPlant?
            if (bundle.containsKey("user_garden_plant")) {
                if (Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
                    __quaroZoPlant = bundle.get("user_garden_plant") as QuaroZoPlant?
                } else {
                    throw UnsupportedOperationException(QuaroZoPlant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_garden_plant\" is missing and does not have an android:defaultValue")
            }
            val __userImageUrl : String?
            if (bundle.containsKey("user_image_url")) {
                // getString gives null both for a stored null and for a value that is not a
                // String; either one is accepted.
                __userImageUrl = bundle.getString("user_image_url")
            } else {
                throw IllegalArgumentException("Required argument \"user_image_url\" is missing and does not have an android:defaultValue")
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                // Same read as above, but here null is rejected: a null or non-String source
                // throws IllegalArgumentException.
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with all four keys, user_garden_plant holding null and source
            // "search", yields args whose quaroZoPlant is null and whose source is "search".
            return PlantDetailsFromResultsScreenArgs(__solroLio, __quaroZoPlant, __userImageUrl, __source)
        }
    }
}
