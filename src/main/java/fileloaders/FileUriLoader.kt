package fileloaders

import android.content.Context
import app.loader.ModelFetcher

/** Loads a content Uri as a file when it can be opened as one, else as a Uri. */
class FileUriLoader(
    val context: Context,
    val fileLoader: ModelFetcher,
    val uriLoader: ModelFetcher,
    val dataClass: Class<*>,
) : ModelFetcher
