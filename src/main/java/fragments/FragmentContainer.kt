/*
 * Keeps a FragmentManager in a field that Java code reads directly.
 */
package fragments

import androidx.fragment.app.FragmentManager

class FragmentContainer(@JvmField val fragmentManager: FragmentManager)
