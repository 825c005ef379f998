package data

/** Loads data for a model. */
interface Loader
