/*
 * Intent carrying a Photo; toString prints it under the OpenIdentificationScreen label.
 */
package app.identification

import com.melvario.cyvato.presentation.image.Photo

data class OpenIdentificationScreenWithPhoto(val photo: Photo) : IdentificationIntent {
    override fun toString(): String = "OpenIdentificationScreen(photo=$photo)"
}
