/*
 * Gives the name CompressionConfig to the type pa.a_2 for use elsewhere.
 */
package compression

typealias CompressionConfig = pa.a_2
