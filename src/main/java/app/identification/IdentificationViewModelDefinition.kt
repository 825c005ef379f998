/*
 * Supplies a lambda that builds IdentificationViewModel with an AppDataStorage obtained from c and
 * cast to that type.
 */
package app.identification

import app.storage.AppDataStorage

val VIEW_MODEL_DEFINITION: hc.a_2.(ec.a_2) -> IdentificationViewModel = {
    IdentificationViewModel(appDataStorage = c(null, AppDataStorage::class, null) as AppDataStorage)
}
