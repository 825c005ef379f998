/*
 * One class stands in for many small callbacks and helpers: the int field kind picks the role an
 * instance plays, and value holds the object that role works on, cast back on each call.
 * Constructors set both, sometimes building value from the argument or nesting another instance.
 * Images enter through processImage, which dispatches on packet format to extractJpegResult
 * (reading a nested holder whose value is an optional JpegExifHolder) or to the static
 * encodeYuvToJpeg, then closes the image. Other methods cover input content, pager scrolling,
 * activity results, future chains and billing product checks, each assuming value holds its
 * matching type.
 */
package app.util3

import activityresult.ActivityResultData
import activityresult.ActivityResultListener
import android.content.ClipDescription
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputContentInfo
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import app.codes.EncodeException
import app.codes.ImageHandle
import app.codes.Logger
import app.support.ImageContext
import app.ui.tags.ApiThirtyOverlayHelper
import app.ui.tags.LegacyOverlayHelper
import billing.BillingProduct
import camerainfo.CameraCharacteristicsReader
import ui.listeners.CaptureCallback
import ui.listeners.ProcessorFields
import ui.listeners.ResultListener
import capturepipeline.ImageProxyBundle
import com.android.billingclient.api.ProxyBillingActivity
import com.appsflyer.internal.h_2
import com.google.android.gms.internal.play_billing.f_2
import com.google.android.gms.internal.play_billing.r_2
import concurrent.ChainListener
import concurrent.ChainResult
import dependencies.ProcessorDependency
import dynamicrange.DynamicRangeProfileWrapper
import dynamicrange.DynamicRangesEmpty
import exif.ExifDefaults
import exif.ExifReader
import exifinterface.ExifInputStream
import factories.ProcessorFactory
import fragments.FragmentContainer
import fragments.FragmentHost
import fragments.LaunchedFragmentInfo
import futures.FutureCallback
import futures.FutureChain
import hashing.DigestHolder
import jpegencoding.JpegEncodeException
import observers.LifecycleObserver
import packets.ImageResult
import pager.PagerState
import processors.ProcessorBundle
import processors.ProcessorConfig
import processors.ProcessorOptions
import services.ServiceLocatorEntry
import services.ServiceRegistry
import sessions.SessionCallback
import utilities.ModuleRegistry
import viewcommands.ScrollListener
import workarounds.JpegExifHolder
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Objects

/**
 * Each interface method casts value to the type it expects, so calling one on an instance built
 * for another role throws ClassCastException.
 */
class MultiTypeHolder: CaptureCallback, ResultListener, FutureCallback, ChainListener, ScrollListener, ActivityResultListener, LifecycleObserver, SessionCallback {
    /**
     * Only createDelegate and onActivityResult branch on kind; the other methods rely on the
     * caller pairing kind with the right value.
     */
    @JvmField
    var kind = 0
    @JvmField
    var value: Any? = null

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind is the id itself; with 22 value is the view's own overlay, otherwise a helper chosen by
     * API level, and the API 30 one is also given the view.
     */
    constructor(view: View, id: Int): this(id, if (id == 22) view.overlay else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ApiThirtyOverlayHelper(view).also { it.view = view } else LegacyOverlayHelper(view))

    /**
     * With 12 value is the context's JpegExifHolder, possibly null; any other request nests a
     * kind-12 holder built from the same context, which is the shape extractJpegResult expects in
     * value.
     */
    constructor(value: ImageContext, request: Int): this(request, if (request == 12) value.get(JpegExifHolder::class.java) as JpegExifHolder? else MultiTypeHolder(value, 12))

    constructor() : this(25, null)

    /**
     * Only 9 and 13 keep their number, getting a fresh LinkedHashSet or HashMap; any other number
     * becomes kind 7 with the registered ServiceLocatorEntry, or null if none is registered.
     */
    constructor(kind: Int): this(if (kind == 9 || kind == 13) kind else 7, when(kind) {
        9 -> LinkedHashSet<Any?>()
        13 -> HashMap<Any?, Any?>()
        else -> ServiceRegistry.instance.get(ServiceLocatorEntry::class.java) as ServiceLocatorEntry?
    }) {
    }

    constructor(value: WorkDatabase): this(24, value)

    /**
     * Kind 16 wraps the controller in an API 30 helper that has no view.
     */
    constructor(value: WindowInsetsController): this(16, ApiThirtyOverlayHelper(null).also { it.callback = value })

    override fun setFutureResult(value: ChainResult): Any {
        // The completer may be set once; a second call fails this state check before anything is
        // overwritten.
        ModuleRegistry.checkState("The result can only set once!", (this.value as FutureChain).completer == null)
        (this.value as FutureChain).completer = value
        return "FutureChain[${this.value as FutureChain}]"
    }

    /**
     * Kind 28 assembles a ProcessorBundle from the stored fields, each cast to its expected type;
     * every other kind yields a new SHA-256 digest holder.
     */
    override fun createDelegate(): Any = when (kind) {
        28 -> {
            val fields = value as ProcessorFields
            ProcessorBundle(
                fields.firstDependency as ProcessorDependency,
                fields.secondDependency as ProcessorDependency,
                fields.thirdDependency as ProcessorDependency,
                fields.fourthDependency as ProcessorDependency,
                fields.config as ProcessorConfig,
                fields.options as ProcessorOptions,
                fields.factory as ProcessorFactory
            )
        }
        else -> try {
            DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            // SHA-256 is a required MessageDigest algorithm, so this only turns the checked
            // exception into an unchecked one.
            throw RuntimeException(e)
        }
    }

    override fun onCaptureStarted(frameNumber: Int) {}

    override fun onCaptureCompleted(frameNumber: Int) {}

    override fun getDescription2(): ClipDescription = (value as InputContentInfo).description

    /**
     * The nullable cast returns null when the holder was built with no content, while the other
     * getters throw in that case.
     */
    override fun getInputContent(): Any? = value as InputContentInfo?

    override fun getContentUri2(): Uri = (value as InputContentInfo).contentUri

    override fun requestInputPermission() = (value as InputContentInfo).requestPermission()

    override fun getLinkUri2(): Uri? = (value as InputContentInfo).linkUri

    /**
     * Accepts any value but casts it to InputContentInfo at once, so a wrong type fails at
     * construction rather than on a later getter call.
     */
    constructor(value: Any?) : this(17, value as InputContentInfo?)

    override fun scrollToPreviousPage(recyclerView: View): Boolean {
        val pager = recyclerView as ViewPager2
        val state = value as PagerState
        // The target item comes from the pager passed in, while the move is applied, animated, to
        // the ViewPager2 held in the PagerState.
        val item = pager.currentItem - 1
        val viewPager = state.viewPager
        // The page change is requested only when user input is enabled, but the method returns true either way.
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(item, true)
        }
        return true
    }

    /**
     * Reads value as a map of maps of float arrays and returns the first float of map[key][name];
     * a missing key, a missing name, or a null or empty array gives NaN. For example, key A
     * holding {"x" to [2.5, 1.0]} returns 2.5 for name "x".
     */
    fun getFloatValue(key: Any?, name: String?) = if (!(value as HashMap<*, *>).containsKey(key)) Float.NaN else {
        val map = (value as HashMap<*, *>)[key] as HashMap<*, *>?
        when {
            map !== null && map.containsKey(name) -> (map[name] as FloatArray?)?.let { if (it.isNotEmpty()) it[0] else Float.NaN } ?: Float.NaN
            else -> Float.NaN
        }
    }

    override fun onActivityResult(permissionResult: Any?) {
        when (kind) {
            21 -> {
                val activityResultData = permissionResult as ActivityResultData
                // The most recently launched fragment record is taken first, so results are
                // matched last-in, first-out and each record is used only once.
                val pendingIntent = (value as FragmentHost).launchedFragments.pollLast() as LaunchedFragmentInfo?
                if (pendingIntent == null) {
                    Log.w("FragmentManager", "No Activities were started for result for $this")
                } else {
                    (value as FragmentHost).fragmentStore.findActiveFragment(pendingIntent.who)?.let {
                        it.onActivityResult(pendingIntent.requestCode, activityResultData.resultCode, activityResultData.data)
                    } ?: Log.w("FragmentManager", "Activity result delivered for unknown Fragment ${pendingIntent.who}")
                }
            }
            else -> {
                (value as ProxyBillingActivity).let {
                    val activityResultData = permissionResult as ActivityResultData
                    val data = activityResultData.data
                    // The billing response code is read from the returned intent data, then sent
                    // with the intent's extras to the activity's receiver if it has one.
                    val responseCode = r_2.b(data, "ProxyBillingActivity").a
                    val receiver = it.s0
                    receiver?.send(responseCode, data?.extras)
                    val resultCode = activityResultData.resultCode
                    // A warning is logged unless the activity result is RESULT_OK (-1) and the
                    // billing code is 0; the activity finishes in both cases.
                    if (resultCode != -1 || responseCode != 0) {
                        r_2.e(
                            "ProxyBillingActivity",
                            "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
                        )
                    }
                    it.finish()
                }
            }
        }
    }

    /**
     * Both this and dispatchPending expect value to be a FragmentContainer.
     */
    fun getSavedState() = (value as FragmentContainer).fragmentManager

    override fun onFailure(e: Throwable) {
        Logger.error("ProcessingCaptureSession", "open session failed ", e)
        h_2.t(value)
        throw NullPointerException()
    }

    override fun onSuccess(o: Any?) {
        // Only checks that the result is null or Void; nothing else happens on success.
        o as Void?
    }

    fun dispatchPending() {
        (value as FragmentContainer).fragmentManager.executePendingTransactions()
    }

    @Throws(Exception::class)
    fun processImage(o: Any?): Any {
        val bundle = o as ImageProxyBundle
        val packet = bundle.packet
        val mimeType = packet.format
        val imageHandle = packet.image as ImageHandle
        try {
            return when (mimeType) {
                256 -> extractJpegResult(bundle)
                35 -> encodeYuvToJpeg(bundle)
                else -> throw IllegalArgumentException("Unexpected format: $mimeType")
            }
        } finally {
            // The image is closed on every path, including the unexpected-format throw, so neither
            // helper closes it itself.
            imageHandle.close()
        }
    }

    fun extractJpegResult(bundle: ImageProxyBundle): ImageResult {
        val packet = bundle.packet
        // value must be the nested kind-12 holder from the ImageContext constructor; whether its
        // own value is null decides if the bytes get trimmed.
        val progressiveJpegResultExtractor = value as MultiTypeHolder
        val imageHandle = packet.image as ImageHandle
        val extractor: JpegExifHolder? = progressiveJpegResultExtractor.value as JpegExifHolder?
        var jpegStart = 0
        val bytes = if (extractor != null) {
            val jpegImageBuffer = imageHandle.planes[0].buffer
            val capacity = jpegImageBuffer.capacity()
            var jpegBytes = ByteArray(capacity)
            // The buffer is rewound and copied up to its full capacity, whatever its position was
            // before.
            jpegImageBuffer.rewind()
            jpegImageBuffer.get(jpegBytes)
            // Follows the marker segments from offset 2; if they do not lead to SOS (FF DA),
            // the data is trimmed to start at the first SOI marker (FF D8) found, if any.
            var searchIndex = 2
            var startIndex = 2
            while (true) {
                // Four bytes are needed to read a marker and its length; a short tail or a non-FF
                // byte switches to the SOI search.
                if (startIndex + 4 <= capacity && jpegBytes[startIndex] == (-1).toByte()) {
                    if (jpegBytes[startIndex + 1] != (-38).toByte()) {
                        // The length is big-endian and counts itself but not the marker bytes; for
                        // example, FF E1 00 10 at offset 2 moves the scan to 2 + 16 + 2 = 20.
                        val markerLength =
                            (jpegBytes[startIndex + 2].toInt() and 0xFF shl 8) or (jpegBytes[startIndex + 3].toInt() and 0xFF)
                        startIndex += markerLength + 2
                        continue
                    }
                } else {
                    while (true) {
                        val nextIndex = searchIndex + 1
                        if (nextIndex > capacity) {
                            jpegStart = -1
                            break
                        }
                        if (jpegBytes[searchIndex] == (-1).toByte() && jpegBytes[nextIndex] == (-40).toByte()) {
                            // On a match jpegStart points at the SOI; if the scan runs out,
                            // jpegStart stays -1 and the bytes are returned untouched.
                            jpegStart = searchIndex
                            break
                        }
                        searchIndex = nextIndex
                    }
                    if (jpegStart == -1) {
                        break
                    }
                }
                // Reached with jpegStart 0 when SOS is found directly, so the copy then only cuts
                // the array at the buffer limit.
                jpegBytes = Arrays.copyOfRange(jpegBytes, jpegStart, jpegImageBuffer.limit())
                break
            }
            jpegBytes
        } else {
            val jpegImageBuffer = imageHandle.planes[0].buffer
            val jpegBytes = ByteArray(jpegImageBuffer.capacity())
            jpegImageBuffer.rewind()
            jpegImageBuffer.get(jpegBytes)
            jpegBytes
        }
        val localExifData = packet.exif
        // The result needs Exif data, so a packet without it throws NullPointerException here.
        Objects.requireNonNull(localExifData)
        val mimeType = 256
        return ImageResult(
            bytes,
            localExifData,
            mimeType,
            packet.size,
            packet.cropRect,
            packet.rotationDegrees,
            packet.sensorToBufferTransform,
            packet.captureResult
        )
    }

    companion object {
        @JvmStatic
        fun dynamicRangesFrom(reader: CameraCharacteristicsReader): MultiTypeHolder {
            var dynamicRangesCompat: MultiTypeHolder? = null
            // Profiles are read only on API 33 and up; below that, or when the camera reports
            // none, the shared empty instance is returned.
            if (Build.VERSION.SDK_INT >= 33) {
                (reader.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?)?.let {
                    ModuleRegistry.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33
                    )
                    dynamicRangesCompat = MultiTypeHolder(6, DynamicRangeProfileWrapper(it))
                }
            }
            return dynamicRangesCompat ?: DynamicRangesEmpty.instance
        }

        @JvmStatic
        @Throws(EncodeException::class)
        fun encodeYuvToJpeg(bundle: ImageProxyBundle): ImageResult {
            val packet = bundle.packet
            val imageHandle = packet.image as ImageHandle
            val totalBounds = packet.cropRect
            val jpegBytes = try {
                // Encoder failures are rewrapped as EncodeException, as are Exif read failures
                // below, so callers handle only one checked type.
                ModuleRegistry.encodeToJpeg(imageHandle, totalBounds, bundle.jpegQuality, packet.rotationDegrees)
            } catch (e: JpegEncodeException) {
                throw EncodeException("Failed to encode the image to JPEG.", e)
            }
            val m = try {
                ExifReader(ExifInputStream(ByteArrayInputStream(jpegBytes)))
            } catch (e: IOException) {
                throw EncodeException("Failed to extract Exif from YUV-generated JPEG", e)
            }
            // The output covers just the crop: for example, a crop of (100, 50)-(740, 530) gives
            // size 640x480, a crop rect of (0, 0, 640, 480) and a transform shifted by (-100,
            // -50).
            val size = Size(totalBounds.width(), totalBounds.height())
            val cropRect = Rect(0, 0, totalBounds.width(), totalBounds.height())
            val defaultRect: RectF = ExifDefaults.defaultRect
            val matrix = Matrix(packet.sensorToBufferTransform)
            matrix.postTranslate(-totalBounds.left.toFloat(), -totalBounds.top.toFloat())
            val mimeType = 256
            return ImageResult(
                jpegBytes,
                m,
                mimeType,
                size,
                cropRect,
                packet.rotationDegrees,
                matrix,
                packet.captureResult
            )
        }
    }

    fun validateAndSetProducts(productDetails: List<BillingProduct>?) {
        // A null list and an empty list are rejected alike.
        if (productDetails == null || productDetails.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes: MutableSet<Any?> = HashSet<Any?>()
        productDetails.forEach {
            // play_pass_subs items are left out of the type check, so subs plus play_pass_subs
            // passes while subs plus inapp throws.
            if ("play_pass_subs" != it.productType) {
                productTypes.add(it.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // value is replaced only after every check has passed.
        value = f_2.y(productDetails)
    }

}
