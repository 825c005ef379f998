/*
 * Stores an Application and exposes it typed as the broader Context.
 */
package network

import android.app.Application
import android.content.Context

class AppContextHolder(context: Application) {
    val context: Context = context
}
