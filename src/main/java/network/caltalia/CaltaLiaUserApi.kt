/*
 * Declares one suspending call sending a SetCaltaLiaUserIdRequest, bound by annotation to the
 * caltalia-id path.
 */
package network.caltalia

import com.melvario.cyvato.data.network.user.SetCaltaLiaUserIdRequest
import nc.a_2
import nc.p_2

interface CaltaLiaUserApi {
    @p_2("api/v1/user-identities/me/caltalia-id")
    suspend fun setCaltaLiaUserId(@a_2 request: SetCaltaLiaUserIdRequest)
}
