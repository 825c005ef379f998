/*
 * Navigation directions that put a plant, an optional garden plant, an image URL and a source
 * label into a Bundle under fixed keys for the destination screen. The arguments getter picks
 * Parcelable or Serializable storage by checking each model class at runtime. It throws when a
 * class supports neither. equals and hashCode use all four properties, so two directions built
 * with the same arguments count as equal.
 */
package app.galritia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import java.io.Serializable

class NavigateToPlantDetailsAction(
  val solroLio: SolroLio,
  val quaroZoPlant: QuaroZoPlant? = null,
  val userImageUrl: String? = null,
  val source: String = "Search library",
) : NavDirections {
  override val actionId: Int
  get() = 2131361855

  /**
   * A new Bundle is built on every read, so changes to a returned Bundle do not carry over to
   * later reads.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SolroLio::class.java)) {
        result.putParcelable("plant_profile", this.solroLio as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SolroLio::class.java)) {
        result.putSerializable("plant_profile", this.solroLio as Serializable)
      } else {
        throw UnsupportedOperationException(SolroLio::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
        // A null quaroZoPlant is still written under its key, since the nullable cast lets a null
        // value through.
        result.putParcelable("user_garden_plant", this.quaroZoPlant as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
        result.putSerializable("user_garden_plant", this.quaroZoPlant as Serializable?)
      } else {
        throw UnsupportedOperationException(QuaroZoPlant::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null userImageUrl is stored as a null string entry, so the key is still present for the
      // destination.
      result.putString("user_image_url", this.userImageUrl)
      // When no source is given, the default "Search library" is written.
      result.putString("source", this.source)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToPlantDetailsAction) return false
    if (solroLio != other.solroLio) return false
    if (quaroZoPlant != other.quaroZoPlant) return false
    if (userImageUrl != other.userImageUrl) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    var result = solroLio.hashCode()
    // Null optional fields add 0, which matches equals treating two nulls as equal.
    result = 31 * result + (quaroZoPlant?.hashCode() ?: 0)
    result = 31 * result + (userImageUrl?.hashCode() ?: 0)
    result = 31 * result + source.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionNavigateToPlantDetailsFromResultsScreen(solroLio=$solroLio, " +
      "quaroZoPlant=$quaroZoPlant, userImageUrl=$userImageUrl, source=$source)"
}
