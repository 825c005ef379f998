// Stand-in for OneSignal's Huawei (HMS) push registrator; HMS is not available here.
package com.onesignal.notifications.internal.registration.impl

class y_2(val deviceService: Any?, val applicationService: Any?)
