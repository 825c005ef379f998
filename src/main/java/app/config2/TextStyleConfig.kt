/*
 * Holds an optional image and optional title and body text colours, each defaulting to null.
 */
package app.config2

class TextStyleConfig(
    val image: String? = null,

    val titleTextColor: String? = null,
    val bodyTextColor: String? = null
)
