package app.loader

import java.io.File

/** Loads data of one kind for a model. */
interface ModelFetcher

/** Builds a ModelFetcher from the registry. */
interface ModelLoaderFactory {
    fun buildFetcher(registry: ModelRegistry): ModelFetcher
}

/** Opens and closes files as a resource of type T. */
interface ResourceDecoder<T> {
    fun openFile(file: File): T
    fun closeFile(stream: T)
}

/** Model-to-data loader factories, registered by model and data class. */
class ModelRegistry {
    private val entries = ArrayList<Triple<Class<*>, Class<*>, ModelLoaderFactory>>()

    fun append(model: Class<*>, data: Class<*>, factory: ModelLoaderFactory) {
        entries.add(Triple(model, data, factory))
    }

    fun build(model: Class<*>, data: Class<*>): ModelFetcher =
        entries.first { it.first.isAssignableFrom(model) && data.isAssignableFrom(it.second) }.third.buildFetcher(this)
}

/** A URL-like key of a stream model. */
class StreamModelKey(val url: String)

/** Loads streams by way of the loader for StreamModelKey. */
class StreamModelLoader(val streamLoader: ModelFetcher) : ModelFetcher

/** Passes the model itself on as the data, by way of the decoder it wraps. */
class DecodeAdapter(val kind: Int, val decoder: ResourceDecoder<*>) : ModelFetcher

class ModelLoaderWrapper(val kind: Int, val fetcher: ModelFetcher) : ModelFetcher
