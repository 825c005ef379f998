package data

/** The registry loaders are built from. */
interface LoaderRegistry
