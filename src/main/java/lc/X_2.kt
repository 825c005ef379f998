/*
 * Gives Retrofit's client, which builds API interface implementations, a short alias.
 */
package lc

typealias X_2 = retrofit2.Retrofit
