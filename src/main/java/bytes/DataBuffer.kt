/*
 * Re-exports Okio's Buffer under the bytes package as DataBuffer.
 */
package bytes

typealias DataBuffer = okio.Buffer
