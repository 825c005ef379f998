// Stand-in for OneSignal's simple model store: models made by the factory, kept under a name.
package com.onesignal.common.modeling

open class q_2<T>(private val factory: () -> T, val name: String, val prefs: Any?) {
    val models = ArrayList<T>()

    fun create(): T = factory().also { synchronized(models) { models.add(it) } }
}
