/*
 * Aliases AndroidX AppCompat AlertDialog within app.util3, unchanged.
 */
package app.util3

typealias i_2 = androidx.appcompat.app.AlertDialog
