/*
 * Holds the navigation arguments for the new-reminder screen, which are a single non-null plant
 * rebuilt from a Bundle by fromBundle. fromBundle either returns args with a plant or throws, so
 * it never yields a null plant.
 */
package app.reminder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import java.io.Serializable

data class NewReminderScreenArgs(val plant: QuaroZoPlant) : NavArgs {

    override fun toString(): String {
        return "NewReminderScreenArgs(plant=$plant)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewReminderScreenArgs {
            // The bundle's class loader is set to this class's loader before any read, so a
            // Parcelable plant can be unmarshalled into its own class.
            bundle.classLoader = NewReminderScreenArgs::class.java.classLoader
            val __plant: QuaroZoPlant?
            if (bundle.containsKey("plant")) {
                // The value is read only if QuaroZoPlant is Parcelable or Serializable.
                // Otherwise this throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java) ||
                    Serializable::class.java.isAssignableFrom(QuaroZoPlant::class.java)
                ) {
                    __plant = bundle.get("plant") as QuaroZoPlant?
                } else {
                    throw UnsupportedOperationException(
                        QuaroZoPlant::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but maps to null is rejected separately from a missing
                // key, so each case throws IllegalArgumentException with its own message.
                if (__plant == null) {
                    throw IllegalArgumentException("Argument \"plant\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plant\" is missing and does not have an android:defaultValue")
            }
            return NewReminderScreenArgs(__plant)
        }
    }
}
