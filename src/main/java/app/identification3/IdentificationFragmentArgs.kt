/*
 * Holds the entry point, placement and photo array that the identification fragment receives, and
 * rebuilds them from a Bundle in fromBundle. fromBundle reads the three keys in a fixed order and
 * throws IllegalArgumentException at the first one that is absent or null, so the Bundle must
 * carry all three. Because photos is an array, equality, hashing and the text form compare its
 * contents rather than its identity.
 */
package app.identification3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.presentation.image.Photo
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import java.io.Serializable

/**
 * Navigation args
 */
public data class IdentificationFragmentArgs(
    public val diseaseCardEntryPoint: DiseaseCardEntryPoint,
    public val placement: String,
    public val photos: Array<Photo>
) : NavArgs {
    /**
     * contentHashCode keeps hashCode consistent with equals, which compares photos by content. Two
     * args holding equal photos in separate arrays therefore hash the same.
     */
    public override fun hashCode(): Int {
        var result = diseaseCardEntryPoint.hashCode()
        result = 31 * result + placement.hashCode()
        result = 31 * result + photos.contentHashCode()
        return result
    }

    public override fun toString(): String = buildString {
        append("IdentificationFragmentArgs")
        append("(")
        append("diseaseCardEntryPoint=")
        append(diseaseCardEntryPoint)
        append(", ")
        append("placement=")
        append(placement)
        append(", ")
        append("photos=")
        append(photos.contentToString())
        append(")")
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentificationFragmentArgs) return false
        if (diseaseCardEntryPoint != other.diseaseCardEntryPoint) return false
        if (placement != other.placement) return false
        if (!photos.contentEquals(other.photos)) return false
        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): IdentificationFragmentArgs {
            // The class loader is set before any value is read so that the Bundle can unmarshal
            // the app's Parcelable classes.
            bundle.classLoader = IdentificationFragmentArgs::class.java.classLoader
            val _diseaseCardEntryPoint: DiseaseCardEntryPoint?
            if (bundle.containsKey("diseaseCardEntryPoint")) {
                // The type check again looks at the declared class. If it passes, the value is
                // fetched with the untyped get and then cast, so a stored value of another type
                // fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java))
                    {
                    _diseaseCardEntryPoint =
                        bundle.get("diseaseCardEntryPoint") as DiseaseCardEntryPoint?
                    if (_diseaseCardEntryPoint == null) {
                        throw
                            IllegalArgumentException("Argument \"diseaseCardEntryPoint\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw
                    UnsupportedOperationException("${DiseaseCardEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"diseaseCardEntryPoint\" is missing and does not have an android:defaultValue")
            }
            val _placement: String?
            if (bundle.containsKey("placement")) {
                // Example: a Bundle that maps "placement" to null passes containsKey but then
                // fails the null check below.
                _placement = bundle.getString("placement")
                if (_placement == null) {
                    throw
                        IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
            }
            val _photos: Array<Photo>?
            if (bundle.containsKey("photos")) {
                // Each element is cast to Photo, so a Parcelable of another class in the array
                // throws ClassCastException. An empty array is accepted and yields args with no
                // photos.
                val photosArray = bundle.getParcelableArray("photos")?.map { it as Photo }?.toTypedArray()
                if (photosArray != null) {
                    _photos = photosArray
                }
                else {
                    _photos = null
                }
                if (_photos == null) {
                    throw
                        IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"photos\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves a value null has already thrown, so all three values are
            // non-null here.
            return IdentificationFragmentArgs(_diseaseCardEntryPoint, _placement, _photos)
        }
    }
}
