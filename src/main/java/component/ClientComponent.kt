/*
 * An interface with no members; AppComponent holds one as its client part.
 */
package component

interface ClientComponent
