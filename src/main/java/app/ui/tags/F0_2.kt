/*
 * Aliases AndroidX WindowInsetsCompat within this package; the type is unchanged.
 */
package app.ui.tags

typealias F0_2 = androidx.core.view.WindowInsetsCompat
