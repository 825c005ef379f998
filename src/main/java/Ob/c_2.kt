/*
 * Names OkHttp's HttpLoggingInterceptor as c_2 in package Ob.
 */
package Ob

typealias c_2 = okhttp3.logging.HttpLoggingInterceptor
