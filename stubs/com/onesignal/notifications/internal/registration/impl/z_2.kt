// Stand-in for OneSignal's push registrator for devices without a push service.
package com.onesignal.notifications.internal.registration.impl

class z_2
