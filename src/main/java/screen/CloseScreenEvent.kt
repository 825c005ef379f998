package screen

import androidx.appcompat.app.AppCompatDelegate
import androidx.collection.ArraySet
import java.lang.ref.WeakReference

/**
 * The default night mode as App.kt inlines `AppCompatDelegate.setDefaultNightMode`: setting [mode]
 * hands on to AppCompatDelegate, which refreshes its own live delegates.
 */
abstract class CloseScreenEvent {
    companion object {
        var mode: Int
            get() = AppCompatDelegate.getDefaultNightMode()
            set(value) = AppCompatDelegate.setDefaultNightMode(value)

        val lock = Any()

        val instances = ArraySet<WeakReference<CloseScreenEvent>>()
    }
}

/** A live delegate registered in [CloseScreenEvent.instances]. */
class CloseScreenEventImpl(private val delegate: AppCompatDelegate) : CloseScreenEvent() {
    fun update(allowRecreation: Boolean, isLocal: Boolean) {
        delegate.applyDayNight()
    }
}
