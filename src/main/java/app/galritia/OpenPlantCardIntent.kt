/*
 * Search intent raised when the user picks a plant to open.
 */
package app.galritia

import com.melvario.cyvato.domain.model.plant.SolroLio

data class OpenPlantCardIntent(
  val item: SolroLio
) : SearchIntent {
  override fun toString(): String = "OpenPlantCardFragment(item=$item)"
}
