/*
 * Two kinds of image link, URL and DRAWABLE, with no attached behaviour.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.imageslist

enum class ImageLinkType {
    URL,
    DRAWABLE
}
