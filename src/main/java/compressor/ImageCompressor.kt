/*
 * Builds a CompressionConfig through the configure callback and passes the image and a cache
 * target to n_2.d. It then applies each configured step to the result until that step's isDone
 * accepts it, and returns the last file.
 */
package compressor

import android.content.Context
import compression.CompressionConfig
import hb.n_2
import java.io.File
import java.io.File.separator

class ImageCompressor(
    private val configure: (CompressionConfig) -> Any?,
    private val context: Context,
    private val imageFile: File
) {

        fun compress(): File {
            val config = CompressionConfig()
            configure(config)

            var result = File(context.cacheDir.path + separator + "compressor" + separator + imageFile.name)
            n_2.d(imageFile, result)

            // Each step keeps transforming the file until it reports it as done.
            for (step in config.steps) {
                // A step whose isDone already holds for the incoming file transforms nothing.
                while (!step.isDone(result))
                    result = step.transform(result)
            }
            return result
        }

}
