/*
 * Gives every Context a layoutInflater property through LayoutInflater.from.
 */
package extensions

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)
