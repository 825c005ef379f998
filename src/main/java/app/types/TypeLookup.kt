/*
 * Looks up LookupType constants by their text.
 */
package app.types

class TypeLookup {
    fun fromString(input: String?):LookupType? {
       // Returns the first constant whose text equals the input ignoring case. Unmatched input
       // gives null.
       return LookupType.values().find {it.text.equals(input, ignoreCase = true)}
    }
}
