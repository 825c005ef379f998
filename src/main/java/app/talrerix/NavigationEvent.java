/*
 * Marker interface with no methods, implemented by the stateless navigation event classes such as
 * OpenPaywallNavigation.
 */
package app.talrerix;

public interface NavigationEvent {
}
