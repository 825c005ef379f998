// Stand-in for OneSignal's Google Play services upgrade prompt (a service looked up by class).
package com.onesignal.notifications.internal.registration.impl

class d_2
