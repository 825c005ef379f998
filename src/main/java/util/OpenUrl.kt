package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser; nothing happens when no app can open it. */
fun openUrl(context: Context, url: String) {
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
}
