package pa

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Compression step: scales the image down by a power of two until it is no larger than width x height. */
class d_2(private val width: Int, private val height: Int) : a_2.Step {
    private fun sampleSize(file: File): Int {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        var sample = 1
        while (options.outHeight / (sample * 2) >= height && options.outWidth / (sample * 2) >= width) sample *= 2
        return sample
    }

    override fun isDone(file: File): Boolean = sampleSize(file) <= 1

    override fun transform(file: File): File {
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(file) }
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }
}
