// Stand-in for OneSignal's Model: named properties kept in a map.
package com.onesignal.common.modeling

open class j_2 {
    private val data = HashMap<String, Any?>()

    fun getStringProperty(name: String, create: (() -> String)?): String = getAnyProperty(name, create) as String

    fun setStringProperty(name: String, value: String) = setAnyProperty(name, value, false)

    fun getAnyProperty(name: String, create: (() -> Any)?): Any = synchronized(data) {
        data[name] ?: create?.invoke()?.also { data[name] = it } ?: throw NullPointerException("No value for $name")
    }

    /**
     * A change here notifies no listeners, unlike OneSignal's Model, which reports each changed
     * property to its subscribers.
     */
    fun setAnyProperty(name: String, value: Any?, forceChange: Boolean) {
        synchronized(data) { if (forceChange || data[name] != value) data[name] = value }
    }
}
