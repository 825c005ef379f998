/*
 * Keeps an Application and exposes it as a plain Context.
 */
package network

import android.app.Application
import android.content.Context

class AppContextProvider (context: Application) {
    val context: Context = context
}
