package app.resources

import android.content.Context

object ResourceLookup {
    /** The id of resource [name] of [type] in the app's package, 0 when absent. */
    @JvmStatic
    fun getIdentifier(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
