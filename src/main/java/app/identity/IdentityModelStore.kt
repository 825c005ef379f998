/*
 * Wires IdentityModelFactory, the name "identity" and the given prefs into q_2, wrapped by t_2.
 */
package app.identity

import com.onesignal.common.modeling.q_2
import com.onesignal.common.modeling.t_2
import preferences.Prefs

internal class IdentityModelStore(prefs : Prefs) : t_2<IdentityModel>(
    q_2<IdentityModel>(
        IdentityModelFactory,
        "identity",
        prefs
    )
)
