/*
 * Parses the plant details screen's navigation arguments from a Bundle into a typed value.
 * fromBundle checks the keys plant_profile, user_garden_plant, user_image_url, top_inset and
 * source in that order. It throws at the first key that is missing or breaks its rule, so only a
 * complete bundle yields an instance.
 */
package app.plantdetails2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import java.io.Serializable

data class PlantDetailsScreenArgs(
    val solroLio: SolroLio,
    val quaroZoPlant: QuaroZoPlant,
    val userImageUrl: String?,
    val topInset: Int,
    val source: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlantDetailsScreenArgs {
            // Setting the class loader before any read lets the bundle unmarshal the app's own
            // SolroLio and QuaroZoPlant classes.
            bundle.classLoader = PlantDetailsScreenArgs::class.java.classLoader
            if (!bundle.containsKey("plant_profile")) {
                throw IllegalArgumentException("Required argument \"plant_profile\" is missing and does not have an android:defaultValue")
            } else {
                // The type check is on the declared class, so it passes or fails the same way for
                // every bundle.
                if (!Parcelable::class.java.isAssignableFrom(SolroLio::class.java) && !Serializable::class.java.isAssignableFrom(
                        SolroLio::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        SolroLio::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // A present key with a null value still fails, with IllegalArgumentException.
                    // A value of some other class fails at the cast instead.
                    val profile = bundle["plant_profile"] as SolroLio?
                    if (profile == null) {
                        throw IllegalArgumentException("Argument \"plant_profile\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("user_garden_plant")) {
                        throw IllegalArgumentException("Required argument \"user_garden_plant\" is missing and does not have an android:defaultValue")
                    } else {
                        if (!Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java) && !Serializable::class.java.isAssignableFrom(
                                QuaroZoPlant::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(
                                QuaroZoPlant::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        } else {
                            val plant = bundle["user_garden_plant"] as QuaroZoPlant?
                            if (plant == null) {
                                throw IllegalArgumentException("Argument \"user_garden_plant\" is marked as non-null but was passed a null value.")
                            } else if (!bundle.containsKey("user_image_url")) {
                                throw IllegalArgumentException("Required argument \"user_image_url\" is missing and does not have an android:defaultValue")
                            } else {
                                // user_image_url is the one object argument allowed to be null.
                                // The key must exist, but a null value becomes a null
                                // userImageUrl.
                                val string = bundle.getString("user_image_url")
                                if (!bundle.containsKey("top_inset")) {
                                    throw IllegalArgumentException("Required argument \"top_inset\" is missing and does not have an android:defaultValue")
                                } else {
                                    // getInt returns 0 when the stored value is not an Int, so a
                                    // wrongly typed top_inset passes as 0.
                                    val i = bundle.getInt("top_inset")
                                    if (!bundle.containsKey("source")) {
                                        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
                                    } else {
                                        // source must be present and non-null. For example, a
                                        // bundle whose only fault is a null source ends here with
                                        // an exception that names source.
                                        val string1 = bundle.getString("source")
                                        if (string1 == null) {
                                            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                                        } else {
                                            // The arguments follow the constructor order: profile,
                                            // plant, image URL, inset, source.
                                            return PlantDetailsScreenArgs(
                                                profile,
                                                plant,
                                                string,
                                                i,
                                                string1
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
