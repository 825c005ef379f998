package data

/** Where a delegating loader gets its data. */
interface LoaderSource
