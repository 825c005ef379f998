package factories

/** Makes processors. */
interface ProcessorFactory
