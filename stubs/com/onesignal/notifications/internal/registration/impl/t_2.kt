// Stand-in for OneSignal's FCM push registrator; FCM is not available here.
package com.onesignal.notifications.internal.registration.impl

import com.onesignal.core.internal.config.x_2

class t_2(val configModelStore: x_2, val applicationService: Any?, val upgradePrompt: d_2, val deviceService: Any?)
