/*
 * An interface with no members; AppComponent keeps an instance as its health check.
 */
package component

interface HealthCheck
