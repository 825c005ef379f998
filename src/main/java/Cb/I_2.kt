/*
 * Second alias for MultipartBody.Part, interchangeable with A_2.
 */
package Cb

typealias I_2 = okhttp3.MultipartBody.Part
