/*
 * Packages the navigation from identification results to the plant details screen as a
 * NavDirections value, giving the navigation controller a fixed action id and an argument bundle
 * that is rebuilt on each read of arguments. The bundle always carries plant_profile,
 * user_garden_plant, user_image_url and source, with source fixed to "Identification". Equality,
 * hashing and the text form cover the three constructor values plus source.
 */
package app.talrerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import java.io.Serializable

/**
 * Only solroLio is required. quaroZoPlant and userImageUrl may be null and are written to
 * the bundle as null.
 */
class ActionNavigateToPlantDetailsFromResults(
    val solroLio: SolroLio,
    val quaroZoPlant: QuaroZoPlant?,
    val userImageUrl: String?,
) : NavDirections {
    /**
     * Returns the same generated resource id on every read; the navigation controller uses it to
     * find the action.
     */
    override val actionId: Int
        get() = 2131361855

    val source: String = "Identification"

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The type check runs each time the bundle is built: Parcelable is tried first,
            // Serializable is the fallback, and a type that is neither makes building the bundle
            // throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SolroLio::class.java)) {
                bundle.putParcelable("plant_profile", this.solroLio as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(SolroLio::class.java)) {
                    throw UnsupportedOperationException(SolroLio::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("plant_profile", this.solroLio as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
                // The nullable cast lets a null quaroZoPlant be stored as a null entry instead
                // of failing.
                bundle.putParcelable("user_garden_plant", this.quaroZoPlant as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
                    throw UnsupportedOperationException(QuaroZoPlant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("user_garden_plant", this.quaroZoPlant as Serializable?)
            }
            // A null userImageUrl is stored as a null string entry rather than left out, so the
            // key is always present.
            bundle.putString("user_image_url", this.userImageUrl)
            bundle.putString("source", this.source)

            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || (other !is ActionNavigateToPlantDetailsFromResults)) return false
        if (solroLio != other.solroLio) return false
        if (quaroZoPlant != other.quaroZoPlant) return false
        if (userImageUrl != other.userImageUrl) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields as ((31a + b)·31 + c)·31 + d, using 0 for a null field; for example,
        // a hash of 1 for solroLio with both nullable fields null gives 31, then 961, then 29791,
        // then 29791 plus the hash of source.
        var result = 31 * solroLio.hashCode()
        result = (result + (quaroZoPlant?.hashCode() ?: 0)) * 31
        result = (result + (userImageUrl?.hashCode() ?: 0)) * 31
        result = (result + source.hashCode())

        return result
    }

    override fun toString(): String {
        val sb =
            StringBuilder("ActionNavigateToPlantDetailsFromResultsScreen(solroLio=" + solroLio + ", quaroZoPlant=")
        sb.append(quaroZoPlant)
        sb.append(", userImageUrl=")
        sb.append(userImageUrl)
        sb.append(", source=")
        sb.append(source)
        sb.append(')')
        return sb.toString()
    }
}
