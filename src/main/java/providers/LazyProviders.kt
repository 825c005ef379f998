package providers

import app.crop.TrackerBean
import app.injection.Injector

object LazyProviders {
    /** The crop helper that picks and crops a gallery image. */
    fun cropImageHelper(): Lazy<TrackerBean> = Injector.trackerBean()
}
