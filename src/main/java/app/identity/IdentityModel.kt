package app.identity

import com.onesignal.common.modeling.j_2

/** The push SDK's model of the user's identity: its properties kept by name. */
class IdentityModel : j_2()
