/*
 * Fetches the plant flow from gardenRepository and collects it with an ActionHandler2 bound to
 * this view model.
 */
package app.garden.nav

import app.session.ActionHandler2
import app.session.FlowWrapper

suspend fun QuaroZoViewModel.loadGarden() {
    val plants = gardenRepository.getQuaroZoPlants()
    FlowWrapper(plants, this, 2).collect(ActionHandler2(2, this))
}
