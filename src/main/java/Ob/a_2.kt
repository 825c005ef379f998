/*
 * Names the Level enum of OkHttp's HttpLoggingInterceptor as a_2.
 */
package Ob

typealias a_2 = okhttp3.logging.HttpLoggingInterceptor.Level
