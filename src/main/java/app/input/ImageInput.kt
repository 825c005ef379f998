/*
 * Short names for the photo picker's media filters: images only, or images and videos.
 */
package app.input

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

typealias ImageInput = PickVisualMedia.VisualMediaType
typealias ImageSource = PickVisualMedia.ImageOnly
typealias UriInput = PickVisualMedia.ImageAndVideo
