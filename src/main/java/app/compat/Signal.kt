/*
 * Android's CancellationSignal under this package's name; it is the same type.
 */
package app.compat

typealias Signal = android.os.CancellationSignal
