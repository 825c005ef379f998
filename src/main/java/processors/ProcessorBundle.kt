package processors

import dependencies.ProcessorDependency
import factories.ProcessorFactory

/** A processor's dependencies, configuration, options and factory, held together. */
class ProcessorBundle(
    val first: ProcessorDependency,
    val second: ProcessorDependency,
    val third: ProcessorDependency,
    val fourth: ProcessorDependency,
    val config: ProcessorConfig,
    val options: ProcessorOptions,
    val factory: ProcessorFactory,
)
