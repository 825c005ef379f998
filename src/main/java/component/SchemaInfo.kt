/*
 * An interface with no members; AppComponent keeps an instance as its schema info.
 */
package component

interface SchemaInfo
