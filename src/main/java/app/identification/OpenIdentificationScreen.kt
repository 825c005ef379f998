/*
 * One-shot action carrying the chosen Photo to open the identification screen.
 */
package app.identification

import com.melvario.cyvato.presentation.image.Photo

data class OpenIdentificationScreen(val photo: Photo) : IdentificationAction
