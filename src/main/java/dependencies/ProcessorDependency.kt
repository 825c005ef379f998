package dependencies

/** Something a processor depends on. */
interface ProcessorDependency
