/*
 * Holds the plant and reminder that the edit-reminder screen needs, and rebuilds them from a
 * navigation Bundle. fromBundle reads the plant first and then the reminder, and throws rather
 * than return partial arguments.
 */
package app.reminder.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import java.io.Serializable

data class EditReminderScreenArgs(
    val plant: QuaroZoPlant,
    val quaroZoPlantReminder: QuaroZoPlantReminder
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditReminderScreenArgs {
            // Set before any read so Parcelable or Serializable values are unmarshalled with the
            // app's class loader, which can find the app's model classes.
            bundle.classLoader = EditReminderScreenArgs::class.java.classLoader
            val __plant : QuaroZoPlant?
            if (bundle.containsKey("plant")) {
                // Checks the declared type, not the stored value, so it throws only when
                // QuaroZoPlant is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java)|| Serializable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
                    // A value of another type stored under this key makes the cast throw
                    // ClassCastException.
                    __plant = bundle.get("plant") as QuaroZoPlant?
                } else {
                    throw UnsupportedOperationException(QuaroZoPlant::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plant\" is missing and does not have an android:defaultValue")
            }
            // The containsKey check above tells a missing key apart from a key stored with null,
            // and both cases end in IllegalArgumentException.
            if (__plant == null) {
                throw IllegalArgumentException("Argument \"plant\" is marked as non-null but was passed a null value.")
            }
            // The reminder is read from the key user_garden_plant_reminder, which differs from the
            // property name quaroZoPlantReminder.
            val __reminder : QuaroZoPlantReminder?
            if (bundle.containsKey("user_garden_plant_reminder")) {
                if (Parcelable::class.java.isAssignableFrom(QuaroZoPlantReminder::class.java) || Serializable::class.java.isAssignableFrom(QuaroZoPlantReminder::class.java)) {
                    __reminder = bundle.get("user_garden_plant_reminder") as QuaroZoPlantReminder?
                } else {
                    throw UnsupportedOperationException(QuaroZoPlantReminder::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_garden_plant_reminder\" is missing and does not have an android:defaultValue")
            }
            if (__reminder == null) {
                throw IllegalArgumentException("Argument \"user_garden_plant_reminder\" is marked as non-null but was passed a null value.")
            }
            // Reached only when both values were present and non-null.
            return EditReminderScreenArgs(__plant, __reminder)
        }
    }
}
