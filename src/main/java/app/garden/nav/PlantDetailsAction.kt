/*
 * Navigation step to the plant details destination that packs a SolroLio, a QuaroZoPlant, an
 * optional user image URL, a top inset and a fixed source label into a Bundle. Each object
 * argument is stored as Parcelable or Serializable, depending on its declared class. A class that
 * is neither makes the arguments getter throw. Equality and hashing cover all five properties.
 */
package app.garden.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import java.io.Serializable

class PlantDetailsAction (
        val solroLio: SolroLio,
        val quaroZoPlant: QuaroZoPlant,
        val userImageUrl: String?,
        val topInset: Int,
) : NavDirections {
    /**
     * This is not a constructor parameter, so every instance carries "Garden" under the "source"
     * key, and it never makes two instances unequal.
     */
    val source: String = "Garden"

    public override val actionId: Int get() = R.id.action_navigate_to_plantDetailsFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, and the test uses the declared class rather
        // than the runtime object.
        if (Parcelable::class.java.isAssignableFrom(SolroLio::class.java)) {
            result.putParcelable("plant_profile", this.solroLio as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SolroLio::class.java)) {
            result.putSerializable("plant_profile", this.solroLio as Serializable)
        } else {
            throw UnsupportedOperationException(SolroLio::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
            result.putParcelable("user_garden_plant", this.quaroZoPlant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
            result.putSerializable("user_garden_plant", this.quaroZoPlant as Serializable)
        } else {
            throw UnsupportedOperationException(QuaroZoPlant::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null userImageUrl is stored as a null string, so the "user_image_url" key is present
        // even without an image.
        result.putString("user_image_url", this.userImageUrl)
        result.putInt("top_inset", this.topInset)
        result.putString("source", this.source)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlantDetailsAction) return false
        if (this.solroLio != other.solroLio) return false
        if (this.quaroZoPlant != other.quaroZoPlant) return false
        if (this.userImageUrl != other.userImageUrl) return false
        if (this.topInset != other.topInset) return false
        if (this.source != other.source) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = solroLio.hashCode()
        result = 31 * result + quaroZoPlant.hashCode()
        // A null URL contributes 0, which agrees with equals treating two null URLs as equal.
        result = 31 * result + (userImageUrl?.hashCode() ?: 0)
        // The Int is added as it is. For example, if the running result is 0 and topInset is 24,
        // this gives 24, and the next step gives 31 * 24 plus the hash of source.
        result = 31 * result + topInset
        result = 31 * result + source.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionNavigateToPlantDetailsFragment(" + "solroLio=" + solroLio +
                    ", quaroZoPlant=" + quaroZoPlant + ", userImageUrl=" + userImageUrl +
                    ", topInset=" + topInset + ", source=" + source + ")"
}
