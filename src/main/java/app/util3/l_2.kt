/*
 * Aliases AndroidX AppCompatActivity within app.util3; the type is unchanged.
 */
package app.util3

typealias l_2 = androidx.appcompat.app.AppCompatActivity
