/*
 * Names OkHttp's MultipartBody.Part as A_2 in package Cb.
 */
package Cb

typealias A_2 = okhttp3.MultipartBody.Part
