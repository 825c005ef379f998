/*
 * One stored care guide entry, with its body text, title and type label all required.
 */
package app.plant.db

data class CyvaToGuideDbModel(
    val body: String,
    val title: String,
    val type: String
)
