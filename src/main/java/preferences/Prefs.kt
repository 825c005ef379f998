/*
 * Names com.onesignal.core.internal.preferences.impl.c_2 Prefs within this package.
 */
package preferences

typealias Prefs = com.onesignal.core.internal.preferences.impl.c_2
