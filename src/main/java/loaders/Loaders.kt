package loaders

typealias ModelFetcher = app.loader.ModelFetcher
typealias ModelRegistry = app.loader.ModelRegistry

/** Builds a loader from the registry. */
interface ResourceDecoder {
    fun buildLoader(registry: ModelRegistry): ModelFetcher
}
