/*
 * Emitted on back with the current user plant, which may be null.
 */
package app.plantdetails

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

data class OnBackPressed(val plant:QuaroZoPlant?) : FailureState
