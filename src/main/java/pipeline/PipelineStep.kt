package pipeline

/** Decides whether a value goes on down the pipeline. */
interface PipelineStep {
    fun test(o: Any?): Boolean
}
