package plantimages

import com.melvario.cyvato.presentation.screens.plantdetails.imageslist.ImageLinkType

/** One page of the plant image pager; with no [link] the page shows the placeholder. */
data class PlantImageItem(
    val link: String? = null,
    val imageLinkType: ImageLinkType = ImageLinkType.URL,
)
