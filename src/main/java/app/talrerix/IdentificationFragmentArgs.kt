/*
 * Holds the four arguments the identification fragment is opened with and rebuilds them from a
 * navigation Bundle. fromBundle checks the keys in a fixed order (photoItem, paywallEntryPoint,
 * entryPoint, placement) and stops at the first problem. A missing key or a null value throws
 * IllegalArgumentException naming that argument, and a class that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException. No argument has a default, so a caller must
 * supply all four keys. equals, hashCode and toString make instances compare by value over all
 * four fields.
 */
package app.talrerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.presentation.image.Photo
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import java.io.Serializable

class IdentificationFragmentArgs(
    val photoItem: Photo,
    val paywallEntryPoint: PaywallEntryPoint,
    val entryPoint: IdentificationEntryPoint,
    val placement: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentificationFragmentArgs {
            // Setting the class loader first lets the bundle find the app's own classes when it
            // unparcels the Photo and entry point values.
            bundle.setClassLoader(IdentificationFragmentArgs::class.java.classLoader)
            // A key that is present but holds null passes this check and is caught by the null
            // test further down, so missing and null values produce different messages.
            if (!bundle.containsKey("photoItem")) {
                throw IllegalArgumentException("Required argument \"photoItem\" is missing and does not have an android:defaultValue")
            } else {
                val photo =
                    if (Parcelable::class.java.isAssignableFrom(Photo::class.java) || Serializable::class.java.isAssignableFrom(
                            Photo::class.java,
                        )
                    ) {
                        // The raw value is cast, so a key holding an object of another type fails
                        // here with ClassCastException rather than with the
                        // IllegalArgumentException used for missing values.
                        bundle.get("photoItem") as Photo?
                    } else {
                        throw UnsupportedOperationException(Photo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                if (photo == null) {
                    throw IllegalArgumentException(
                        "Argument \"photoItem\" is marked as non-null but was passed a null value.",
                    )
                }

                val photoItem: Photo = photo
                // Same read, cast and null-check pattern as photoItem; for example, a bundle with
                // photoItem set but paywallEntryPoint absent throws here naming paywallEntryPoint,
                // and entryPoint is never examined.
                if (!bundle.containsKey("paywallEntryPoint")) {
                    throw IllegalArgumentException("Required argument \"paywallEntryPoint\" is missing and does not have an android:defaultValue")
                } else {
                    val paywallPoint =
                        if (Parcelable::class.java.isAssignableFrom(PaywallEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(
                                PaywallEntryPoint::class.java,
                            )
                        ) {
                            bundle.get("paywallEntryPoint") as PaywallEntryPoint?
                        } else {
                            throw UnsupportedOperationException(PaywallEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    if (paywallPoint == null) {
                        throw IllegalArgumentException("Argument \"paywallEntryPoint\" is marked as non-null but was passed a null value.")
                    }
                    val paywallEntryPoint: PaywallEntryPoint = paywallPoint
                    if (!bundle.containsKey("entryPoint")) {
                        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
                    } else {
                        val identificationPoint =
                            if (Parcelable::class.java.isAssignableFrom(IdentificationEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(
                                    IdentificationEntryPoint::class.java,
                                )
                            ) {
                                bundle.get("entryPoint") as IdentificationEntryPoint?
                            } else {
                                throw UnsupportedOperationException(IdentificationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        if (identificationPoint == null) {
                            throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                        }
                        val entryPoint: IdentificationEntryPoint = identificationPoint
                        if (!bundle.containsKey("placement")) {
                            throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
                        } else {
                            // getString yields null both for a stored null and for a value of
                            // another type, so either case ends in the non-null error below.
                            val placementValue = bundle.getString("placement")
                            if (placementValue == null) {
                                throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
                            } else {
                                val placement: String = placementValue
                                return IdentificationFragmentArgs(photoItem, paywallEntryPoint, entryPoint, placement)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || (other !is IdentificationFragmentArgs)) return false
        if (photoItem != other.photoItem) return false
        if (paywallEntryPoint != other.paywallEntryPoint) return false
        if (entryPoint != other.entryPoint) return false
        if (placement != other.placement) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the four fields as ((31a + b)·31 + c)·31 + d; all four are non-null, so no zero
        // substitution is needed.
        var result = 31 * photoItem.hashCode()
        result = (result + paywallEntryPoint.hashCode()) * 31
        result = (result + entryPoint.hashCode()) * 31
        result = (result + placement.hashCode())

        return result
    }

    override fun toString(): String {
        val sb =
            StringBuilder("TalreRixFragmentArgs(photoItem=" + photoItem + ", paywallEntryPoint=")
        sb.append(paywallEntryPoint)
        sb.append(", entryPoint=")
        sb.append(entryPoint)
        sb.append(", placement=")
        sb.append(placement)
        sb.append(')')
        return sb.toString()
    }
}
