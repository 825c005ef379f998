/*
 * Names OkHttp's OkHttpClient as C_2 in package Cb.
 */
package Cb

typealias C_2 = okhttp3.OkHttpClient
