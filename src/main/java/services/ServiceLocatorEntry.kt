package services

/** An entry that can be looked up in the ServiceRegistry by its class. */
interface ServiceLocatorEntry
