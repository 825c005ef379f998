// Stand-in for OneSignal's config model store.
package com.onesignal.core.internal.config

import com.onesignal.common.modeling.j_2
import com.onesignal.common.modeling.q_2
import com.onesignal.common.modeling.t_2

class x_2(prefs: Any?) : t_2<j_2>(q_2({ j_2() }, "config", prefs))
