/*
 * Names AndroidX FragmentActivity as A_2 in package L0.
 */
package L0

typealias A_2 = androidx.fragment.app.FragmentActivity
