/*
 * Names Material's BadgeDrawable AnchoredDrawable within the drawables package.
 */
package drawables

typealias AnchoredDrawable = com.google.android.material.badge.BadgeDrawable
