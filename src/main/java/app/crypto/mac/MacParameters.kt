/*
 * Pairs a MAC key's size in bytes with the MacVariant for its output.
 */
package app.crypto.mac

class MacParameters(val keySizeBytes: Int, val variant: MacVariant)
