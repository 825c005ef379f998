package app.media

import android.content.Context
import android.net.Uri
import app.callbacks2.DispatchLambda
import app.errors.StreamMissingException
import app.io.readBytesOrNull
import compressor.ImageCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class UriCacheCopier(
    private val appContext: Context
) {
    // Copies the bytes behind the uri into a temp file in cacheDir, runs the ImageCompressor block on it and returns the Uri of the file that block yields
    suspend fun copyToCache(
        uri: Uri
    ): Uri {
        // A null stream and a null read both end in StreamMissingException, so callers never get
        // an empty copy.
        val bytes = appContext.contentResolver.openInputStream(uri)?.readBytesOrNull() ?: throw StreamMissingException()
        // The name is fixed, so each call overwrites the file written by the previous call.
        val tempFile = File(appContext.cacheDir.toString(), "temp_image_file")
        tempFile.writeBytes(bytes)
        val out = withContext(Dispatchers.IO) { ImageCompressor(DispatchLambda(8, tempFile), appContext, tempFile).compress() }
        return Uri.fromFile(out)
    }
}
