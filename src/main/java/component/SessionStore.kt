/*
 * An interface with no members; AppComponent holds one as its session store.
 */
package component

interface SessionStore
