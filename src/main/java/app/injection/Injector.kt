package app.injection

import app.crop.TrackerBean

/** Lazies of the screens' own helpers; each call gives a new, unshared instance. */
object Injector {
    fun trackerBean(): Lazy<TrackerBean> = lazy { TrackerBean() }
}
