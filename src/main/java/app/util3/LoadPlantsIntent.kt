package app.util3

import android.content.Context

/** The context a broadcast receiver is registered on. */
class LoadPlantsIntent(val context: Context)
