/*
 * Search effect that carries the chosen plant to open its card.
 */
package app.galritia

import com.melvario.cyvato.domain.model.plant.SolroLio

data class NavigateToPlantCardEffect(
  val item: SolroLio
) : SearchEffect {
  override fun toString(): String = "OpenPlantCardFragment(item=$item)"
}
