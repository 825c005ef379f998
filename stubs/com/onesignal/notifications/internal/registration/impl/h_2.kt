// Stand-in for OneSignal's Fire OS (ADM) push registrator; ADM is not available here.
package com.onesignal.notifications.internal.registration.impl

class h_2(val applicationService: Any?)
