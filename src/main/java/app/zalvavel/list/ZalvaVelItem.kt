package app.zalvavel.list

/**
 * A data class containing information about a plant care guide.
 *
 * @property [id] an identifier.
 * @property [title] a care guide title.
 * @property [body] a care guide description.
 * @property [drawableId] a drawable resource identifier.
 * @property [isExpanded] a flag indicating expanded state.
 */
public data class CyvaToGuideItem(
  public val id: Int,
  public val title: String,
  public val body: String,
  public val drawableId: Int,
  public val isExpanded: Boolean,
)

public typealias ZalvaVelItem = CyvaToGuideItem
