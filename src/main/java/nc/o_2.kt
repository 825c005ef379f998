/*
 * Gives Retrofit's POST request annotation the short name o_2.
 */
package nc

typealias o_2 = retrofit2.http.POST
