// Stand-in for OneSignal's singleton model store: the one model of a store.
package com.onesignal.common.modeling

open class t_2<T>(val store: q_2<T>) {
    val model: T by lazy { synchronized(store.models) { store.models.firstOrNull() } ?: store.create() }
}
