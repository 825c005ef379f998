/*
 * Names OkHttp's OkHttpClient.Builder as B_2 in package Cb.
 */
package Cb

typealias B_2 = okhttp3.OkHttpClient.Builder
