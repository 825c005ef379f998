/*
 * A type field selects how the byte conversions and fetcher building behave. Variant 0 passes byte
 * arrays through, while other variants read the first three bytes as an ASCII status code. Type 26
 * wraps the object in a decode adapter, while other types build a stream loader from the registry.
 * The other members return fixed values or their argument, and the companion holds standalone
 * helpers.
 */
package app.media.decode

import android.media.MediaMetadataRetriever
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import app.common.CharsetHolder
import app.common.ResourceMarker
import app.input.ImageInput
import app.input.ImageSource
import app.input.UriInput
import app.items.ItemSelector
import app.items.ItemSource
import app.items.NavDestination
import app.lifecycle.OwnerViewModelFactory
import app.lifecycle.ViewModelStoreOwner
import app.loader.DecodeAdapter
import app.loader.ModelFetcher
import app.loader.ModelLoaderFactory
import app.loader.ModelLoaderWrapper
import app.loader.ModelRegistry
import app.loader.ResourceDecoder
import app.loader.StreamModelKey
import app.loader.StreamModelLoader
import app.media.io.ByteBufferStream
import app.media.io.RetrieverDataSource
import app.support.DataFetcher
import app.support.DataSource
import app.support.ImageFormat
import app.support.ImageOrientation
import app.support.ImageType
import app.util.sequence.SequenceFilters
import app.util2.IllegalBranchException
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.nio.ByteBuffer

/**
 * The secondary constructors yield only 0 or 1, so type 26 is reached only through this primary
 * constructor.
 */
open class InputStreamDecoder(@JvmField var type: Int) : DataFetcher,
    ResourceDecoder<Any>,
    ModelLoaderFactory, RetrieverDataSource, ResourceMarker {

    constructor() : this(0)

    // Any first argument other than 1 selects variant 0.
    constructor(type: Int, ignored: Int) : this(if (type != 1) 0 else 1)

    /**
     * Fixed metadata: InputStream data, local source, timestamp -1, rank 1, and unknown image
     * type, format and orientation.
     */
    override val dataClass get() = InputStream::class.java
    override val dataSource get() = DataSource.LOCAL
    override fun getTimestamp() = -1L
    override fun getImageType(): ImageType = ImageType.UNKNOWN
    override fun getFormat(): ImageFormat = ImageFormat.UNKNOWN
    override fun getOrientation(): ImageOrientation = ImageOrientation.UNKNOWN
    override fun getRank(): Int = 1
    /**
     * Each call opens a new stream that the caller must pass to closeFile.
     */
    override fun openFile(file: File): Any = file.inputStream()
    override fun closeFile(stream: Any): Unit = (stream as InputStream).close()
    override fun setDataSource(retriever: MediaMetadataRetriever, data: Any) {
        data as ByteBuffer
        retriever.setDataSource(ByteBufferStream(data))
    }

    override fun toBytes(value: Serializable): ByteArray = when (type) {
        0 -> value as ByteArray
        else -> throw UnsupportedOperationException()
    }

    override fun fromBytes(bytes: ByteArray): Any = when (type) {
        0 -> bytes
        else -> {
            // Fewer than three bytes is an error that reports the bytes decoded as text; bytes
            // past the third are ignored, and no digit check is made.
            if (bytes.size < 3) {
                throw NumberFormatException("Malformed status code " + String(bytes, CharsetHolder.DEFAULT_CHARSET))
            }
            // Three ASCII digits to an int status code
            val hundreds = (bytes[0] - 48) * 100
            val tens = (bytes[1] - 48) * 10 + hundreds
            bytes[2] - 48 + tens
        }
    }

    /**
     * Type 26 needs no registry lookup; every other type asks the registry for a loader from
     * StreamModelKey to InputStream.
     */
    override fun buildFetcher(registry: ModelRegistry): ModelFetcher = when (type) {
        26 -> {
            ModelLoaderWrapper(0, DecodeAdapter(0, this))
        }

        else -> {
            StreamModelLoader(registry.build(StreamModelKey::class.java, InputStream::class.java))
        }
    }

    open fun getKeyListener(listener: KeyListener): KeyListener = listener

    open fun refresh() {}

    open fun onCreateInputConnection(connection: InputConnection, info: EditorInfo): InputConnection = connection

    open fun setEnabled(enabled: Boolean) {}

    companion object {
        @JvmStatic
        fun createFactory(owner: ViewModelStoreOwner): OwnerViewModelFactory = OwnerViewModelFactory(owner)

        @JvmStatic
        fun lastItem(source: ItemSource): NavDestination {
            // Walks from the source's start node, keeps the items passing ItemSelector.DEFAULT and
            // returns the last one, which throws NoSuchElementException when none pass.
            val sequence = SequenceFilters.filter(source.walk(source.startNode, true), ItemSelector.DEFAULT)
            return sequence.last() as NavDestination
        }

        @JvmStatic
        fun mimeTypeFor(input: ImageInput): String? = when (input) {
            is ImageSource -> "image/*"
            is UriInput -> null
            else -> throw IllegalBranchException(0)
        }
    }
}
