package app.platform

import android.content.Context

/** The context in which the development platform is looked up. */
class PlatformContext(val context: Context)
