/*
 * Each constructor picks a kind and fills the three untyped slots, and each method reads those
 * slots back with casts that only hold for the kind it was written for. Calling a method on an
 * instance built by a different constructor fails with a ClassCastException or a null dereference.
 * The roles include correcting camera output sizes, builders that validate required slots before
 * constructing a value, a key-to-provider registry, posting lifecycle events through a Handler,
 * looking up locations, transforming drawables and detecting the development platform from app
 * resources or assets.
 */
package app.cyvato.garden

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.util.Log
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.actions.DispatchAction
import reminders.CareApi
import app.auth.AuthManager
import app.camera.CameraIdInfo
import app.common.checkNotNullArg
import app.crypto.bytes.ByteSequence
import app.crypto.mac.MacKey
import app.crypto.mac.MacParameters
import app.crypto.mac.MacVariant
import app.crypto.secret.KeyBytes
import app.defaults.DefaultState
import app.di.ModuleRegistry
import app.di.definition.FactoryDefinition
import app.di.instance.FactoryProvider
import app.di.instance.InstanceProvider
import app.di.instance.SingleProvider
import app.di.keys.indexKey
import app.di.scope.DiScope
import app.encoding.api.EncodeFailedException
import app.encoding.api.Encoder
import app.encoding.api.ObjectValueEncoder
import app.encoding.proto.ProtoEncoderContext
import app.executors.ExecutorSource
import app.futures.FutureCompleter
import app.futures.FutureResolver
import app.image.bitmap.BitmapImageResource
import app.image.gif.AnimatedGifDrawable
import app.image.options.DecodeOptions
import app.image.pool.BitmapStore
import app.image.resource.ImageResource
import app.image.transcode.DrawableTransformer
import app.installations.TokenInfo
import app.installations.TokenStatus
import app.layout.solver.SolverEntry
import app.layout.solver.SolverRow
import app.lifecycle.EventDispatchRunnable
import app.net.AddressAttributes
import app.objects.Descriptions
import app.platform.PlatformContext
import app.quirks.DeviceQuirkRegistry
import app.quirks.ExcludedSizesQuirk
import app.quirks.ExtraSizesQuirk
import app.report.ServiceInfo
import app.resources.ResourceLookup
import app.scheduling.ScheduleHolder
import app.scheduling.config.DelayConfig
import app.support.LogWriter
import app.twilight.TwilightInfo
import app.quarozo.mapping.ApiQuaroZoPlantReminderToDomainMapper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import kotlin.reflect.KClass

/**
 * Shared holder for several unrelated roles; [kind] tells which role an instance plays
 * and how [first], [second] and [third] are to be read.
 */
public class ServiceHolder : FutureResolver, DrawableTransformer
{
    // Set once by each constructor; only toString branches on it at run time.
    @JvmField
    var kind: Int = 0

    // For kinds 16 and 18 this slot is filled before any method runs; the kind 4 constructor
    // leaves it null.
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    // Delegates to kind 11, so all three slots start null.
    constructor() : this(11)

    // Kinds 9, 13 and 15 leave every slot null, and kind 10 stores a fresh default state in first.
    // Any kind without its own branch gets an empty list in first and second.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
            }
            10 -> {
                first = DefaultState.create()
            }
            11 -> {
                first = null
                second = null
                third = null
            }
            13 -> {
            }
            15 -> {
            }
            else -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
        }
    }

    // The variant is ignored; this builds the same platform-detecting instance as the
    // single-argument PlatformContext constructor.
    constructor(source: PlatformContext, variant: Int) : this(source)

    // Stores the slots exactly as given, with no checks, so the caller must match them to what the
    // kind's methods cast to.
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // The variant is ignored; the null checks of the three-argument kind 16 constructor still
    // apply.
    constructor(
        list: List<*>?,
        attrs: AddressAttributes?,
        customOptions: Array<Array<Any?>>?,
        variant: Int
    ) : this(list, attrs, customOptions)

    // Stores the three dependencies in slot order under kind 0.
    constructor(
        remindersApi: CareApi,
        authManager: AuthManager,
        apiQuaroZoPlantReminderToDomainMapper: ApiQuaroZoPlantReminderToDomainMapper
    ) {
        kind = 0
        first = remindersApi
        second = authManager
        third = apiQuaroZoPlantReminderToDomainMapper
    }

    // Kind 18: first becomes the empty key-to-provider map that saveDefinition and saveInstance
    // fill.
    constructor(_koin: ModuleRegistry, _scope: DiScope) {
        kind = 18
        second = _koin
        third = _scope
        first = HashMap<String, InstanceProvider>()
    }

    // Kind 5: third stays null, so the first dispatchEvent has no pending runnable to run. The
    // no-argument Handler binds to the calling thread's Looper, and that thread must have one.
    constructor(provider: LifecycleOwner) {
        kind = 5
        first = LifecycleRegistry(provider)
        second = Handler()
    }

    // Kind 4 fills only second and third. Because first stays null, toString on such an instance
    // returns "[ ] null".
    constructor(row: SolverRow, otherRow: SolverRow) {
        kind = 4
        third = row
        second = otherRow
    }

    // Kind 2: second holds the extra-sizes quirk looked up once here and may be null. third is the
    // camera info that correctOutputSizes reads the camera id from.
    constructor(cameraId: String) {
        kind = 2
        second = DeviceQuirkRegistry.quirks.get(ExtraSizesQuirk::class.java) as ExtraSizesQuirk?
        first = cameraId
        third = CameraIdInfo(cameraId, 0)
    }

    // Kind 1: getLastKnownLocation reads the location manager from second.
    constructor(context: Context, locationManager: LocationManager) {
        kind = 1
        third = TwilightInfo()
        first = context
        second = locationManager
    }

    // Kind 12: afterwards first holds the detected platform name or null, and second holds the
    // version string or null.
    constructor(source: PlatformContext) {
        kind = 12
        third = source
        val resourceId = ResourceLookup.getIdentifier(
            source.context as Context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        // Only a nonzero id is treated as a found resource; its string value becomes the version.
        if (resourceId != 0) {
            first = "Unity"
            second = (source.context as Context).resources.getString(resourceId)
            val message = "Unity Editor version is: " + second as String?
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var isFlutter = false
            // The asset is opened only to test that it exists and is closed at once without being
            // read. A missing file raises IOException, which leaves the flag false.
            if ((source.context as Context).assets != null) {
                try {
                    val stream: InputStream? = (source.context as Context).assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    isFlutter = true
                } catch (e: IOException) {
                    // No Flutter asset bundle: the platform stays unknown.
                }
            }
            if (isFlutter) {
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                first = null
                second = null
            }
        }
    }

    // Kind 3: attach reads the holder from third and the callable from second.
    constructor(cacheKeyUpdater: ScheduleHolder, uiHandler: Handler, callable: Callable<*>) {
        kind = 3
        third = cacheKeyUpdater
        first = uiHandler
        second = callable
    }

    // Each argument is checked before it is stored, so a null argument fails before any later slot
    // is set.
    constructor(list: List<*>?, attrs: AddressAttributes?, customOptions: Array<Array<Any?>>?) {
        kind = 16
        checkNotNullArg(list, "addresses are not set")
        first = list
        checkNotNullArg(attrs, "attrs")
        second = attrs
        checkNotNullArg(customOptions, "customOptions")
        third = customOptions
    }

    /**
     * Adds the sizes known to be missing on this device and removes the ones known to be broken.
     */
    fun correctOutputSizes(sizes: Array<Size>, format: Int): Array<Size> {
        // Copies into a mutable list; the caller's array is not modified.
        val list = ArrayList<Size>(Arrays.asList(*sizes))
        // Extra sizes are only considered when the quirk was found at construction. Even then,
        // sizes are added only for format 34 on a single brand and model pair; every other case
        // adds nothing.
        if (second as ExtraSizesQuirk? != null) {
            val extraSizes: Array<Size>
            if (format == 34 && "motorola".equals(Build.BRAND, ignoreCase = true) &&
                "moto e5 play".equals(Build.MODEL, ignoreCase = true)
            ) {
                extraSizes = arrayOf(
                    Size(1920, 1080), Size(1440, 1080), Size(1280, 720), Size(960, 720),
                    Size(864, 480), Size(720, 480)
                )
            } else {
                extraSizes = arrayOf<Size>()
            }
            if (extraSizes.size > 0) {
                list.addAll(Arrays.asList(*extraSizes))
            }
        }
        val cameraInfo = third as CameraIdInfo
        val excluded: List<Size>
        // The exclusion quirk is looked up on every call; when it is absent, no size is removed.
        if (DeviceQuirkRegistry.quirks.get(ExcludedSizesQuirk::class.java) as ExcludedSizesQuirk? == null) {
            excluded = ArrayList()
        } else {
            val cameraId = cameraInfo.cameraId
            val brand = Build.BRAND
            // Each brand and device pair has its own table keyed by camera id and format;
            // combinations without a table entry exclude nothing.
            if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)) {
                val excludedList = ArrayList<Size>()
                if (cameraId == "0" && format == 256) {
                    excludedList.add(Size(4160, 3120))
                    excludedList.add(Size(4000, 3000))
                }
                excluded = excludedList
            } else if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)) {
                val excludedList = ArrayList<Size>()
                if (cameraId == "0" && format == 256) {
                    excludedList.add(Size(4160, 3120))
                    excludedList.add(Size(4000, 3000))
                }
                excluded = excludedList
            } else if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                val excludedList = ArrayList<Size>()
                if (cameraId == "0" && (format == 34 || format == 35)) {
                    excludedList.add(Size(720, 720))
                    excludedList.add(Size(400, 400))
                }
                excluded = excludedList
            } else if ("SAMSUNG".equals(brand, ignoreCase = true) && "ON7XELTE".equals(Build.DEVICE, ignoreCase = true)) {
                val excludedList = ArrayList<Size>()
                if (cameraId == "0") {
                    if (format != 34) {
                        if (format == 35) {
                            excludedList.add(Size(4128, 2322))
                            excludedList.add(Size(3088, 3088))
                            excludedList.add(Size(3264, 2448))
                            excludedList.add(Size(3264, 1836))
                            excludedList.add(Size(2048, 1536))
                            excludedList.add(Size(2048, 1152))
                            excludedList.add(Size(1920, 1080))
                        }
                    } else {
                        excludedList.add(Size(4128, 3096))
                        excludedList.add(Size(4128, 2322))
                        excludedList.add(Size(3088, 3088))
                        excludedList.add(Size(3264, 2448))
                        excludedList.add(Size(3264, 1836))
                        excludedList.add(Size(2048, 1536))
                        excludedList.add(Size(2048, 1152))
                        excludedList.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == 34 || format == 35)) {
                    excludedList.add(Size(3264, 2448))
                    excludedList.add(Size(3264, 1836))
                    excludedList.add(Size(2448, 2448))
                    excludedList.add(Size(1920, 1920))
                    excludedList.add(Size(2048, 1536))
                    excludedList.add(Size(2048, 1152))
                    excludedList.add(Size(1920, 1080))
                }
                excluded = excludedList
            } else if ("SAMSUNG".equals(brand, ignoreCase = true) && "J7XELTE".equals(Build.DEVICE, ignoreCase = true)) {
                val excludedList = ArrayList<Size>()
                if (cameraId == "0") {
                    if (format != 34) {
                        if (format == 35) {
                            excludedList.add(Size(2048, 1536))
                            excludedList.add(Size(2048, 1152))
                            excludedList.add(Size(1920, 1080))
                        }
                    } else {
                        excludedList.add(Size(4128, 3096))
                        excludedList.add(Size(4128, 2322))
                        excludedList.add(Size(3088, 3088))
                        excludedList.add(Size(3264, 2448))
                        excludedList.add(Size(3264, 1836))
                        excludedList.add(Size(2048, 1536))
                        excludedList.add(Size(2048, 1152))
                        excludedList.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == 34 || format == 35)) {
                    excludedList.add(Size(2576, 1932))
                    excludedList.add(Size(2560, 1440))
                    excludedList.add(Size(1920, 1920))
                    excludedList.add(Size(2048, 1536))
                    excludedList.add(Size(2048, 1152))
                    excludedList.add(Size(1920, 1080))
                }
                excluded = excludedList
            } else if (!"REDMI".equals(brand, ignoreCase = true) || !"joyeuse".equals(Build.DEVICE, ignoreCase = true)) {
                LogWriter.warn(
                    "ExcludedSupportedSizesQuirk",
                    "Cannot retrieve list of supported sizes to exclude on this device."
                )
                excluded = Collections.emptyList()
            } else {
                val excludedList = ArrayList<Size>()
                if (cameraId == "0" && format == 256) {
                    excludedList.add(Size(9280, 6944))
                }
                excluded = excludedList
            }
        }
        // removeAll drops every element equal to an excluded size, including duplicates. For
        // example, on the first pair with camera "0" and format 256, [4000x3000, 1920x1080]
        // becomes [1920x1080].
        if (!excluded.isEmpty()) {
            list.removeAll(excluded)
        }
        // An empty result is still returned; it is only logged.
        if (list.isEmpty()) {
            LogWriter.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
        }
        return list.toTypedArray()
    }

    // Every missing slot is reported in one exception. For example, a null name and a null address
    // give "Missing required properties: name address".
    public fun buildServiceInfo(): ServiceInfo
    {
            var missing = ""
            if (first as String? == null)
            {
                missing += " name"
            }
            if (second as String? == null)
            {
                missing += " code"
            }
            if (third as Long? == null)
            {
                missing += " address"
            }
            if (!missing.isEmpty())
            {
                throw IllegalStateException("Missing required properties:$missing")
            }
            return ServiceInfo(first as String?, second as String?, third as Long?)
        }

    @Throws(GeneralSecurityException::class)
    public fun buildKey(): MacKey
    {
            // Checks run in a fixed order: parameters and key material must be present, then the
            // key size must match, then the id must be present exactly when the variant is not
            // NO_PREFIX.
            val parameters = first as MacParameters?
            if (parameters != null)
            {
                val keyMaterial = second as KeyBytes?
                if (keyMaterial != null)
                {
                    if (parameters.keySizeBytes != keyMaterial.size())
                    {
                        throw GeneralSecurityException("Key size mismatch")
                    }
                    val noPrefix = MacVariant.NO_PREFIX
                    if (parameters.variant !== noPrefix && third as Int? == null)
                    {
                        throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                    }
                    if (parameters.variant === noPrefix && third as Int? != null)
                    {
                        throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                    }
                    val variant = parameters.variant
                    val outputPrefix: ByteSequence
                    if (variant === noPrefix)
                    {
                        // NO_PREFIX keys get an empty output prefix.
                        outputPrefix = ByteSequence.copyFrom(ByteArray(0))
                    }
                    else if (variant !== MacVariant.LEGACY && variant !== MacVariant.CRUNCHY)
                    {
                        // Of the variants that use a prefix, only TINK is accepted here; any other
                        // variant throws IllegalStateException rather than
                        // GeneralSecurityException.
                        if (variant !== MacVariant.TINK)
                        {
                            throw IllegalStateException(
                                "Unknown AesCmacParametersParameters.Variant: " + (first as MacParameters).variant)
                        }
                        // The prefix is five bytes: a marker byte followed by the id in big-endian
                        // order. For example, TINK with id 0x01020304 gives 01 01 02 03 04.
                        outputPrefix = ByteSequence.copyFrom(
                            ByteBuffer.allocate(5).put(1.toByte()).putInt(third as Int).array())
                    }
                    else
                    {
                        // LEGACY and CRUNCHY use the same layout with marker byte 0.
                        outputPrefix = ByteSequence.copyFrom(
                            ByteBuffer.allocate(5).put(0.toByte()).putInt(third as Int).array())
                    }

                    return MacKey(first as MacParameters?, outputPrefix, second as KeyBytes?, third as Int?)
                }
            }
            throw GeneralSecurityException("Cannot build without parameters and/or key material")
        }

    // Only the expiration timestamp in second is required; the token in first and the status in
    // third may be null.
    fun buildTokenResult(): TokenInfo {
        var missing = ""
        if (second as Long? == null) {
            missing += " tokenExpirationTimestamp"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return TokenInfo(first as String?, second as Long?, third as TokenStatus?)
    }

    // Adds the dispatch action as a listener on the completer's future, if there is one, using a
    // direct executor. It then records the completer in the schedule holder. The returned label is
    // built from the callable's toString.
    override fun attach(completer: FutureCompleter): Any? {
        val action = DispatchAction(5, this)
        val executor = ExecutorSource.directExecutor()
        val future = completer.future
        if (future != null) {
            future.addListener(action, executor)
        }
        (third as ScheduleHolder).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    // Like buildServiceInfo, this collects all missing slot names into one message before
    // constructing anything.
    fun build(): DelayConfig {
        var missing = ""
        if (first as Long? == null) {
            missing += " delta"
        }
        if (second as Long? == null) {
            missing += " maxAllowedDelay"
        }
        if (third as Set<*>? == null) {
            missing += " flags"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return DelayConfig(first as Long?, second as Long?, third as Set<*>?)
    }

    // The encoder is chosen by the value's exact runtime class, so a subclass without its own
    // entry fails with EncodeFailedException. A null value writes nothing.
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = first as Map<Class<*>, *>
        val context = ProtoEncoderContext(stream, encoders, second as Map<Class<*>, *>, third as ObjectValueEncoder?)
        if (value != null) {
            val encoder: Encoder? = encoders[value.javaClass] as ObjectValueEncoder?
            if (encoder == null) {
                throw EncodeFailedException("No encoder for " + value.javaClass.toString())
            }
            encoder.encode(value, context)
        }
    }

    // A disabled provider, or any exception from the manager, yields null; exceptions are logged
    // at debug level.
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Runs the pending dispatch, if any, and posts a new one for [event] ahead of everything else.
     */
    fun dispatchEvent(event: Lifecycle.Event) {
        // Running the pending runnable first delivers the earlier event before the new one, even
        // if its posted copy has not run yet.
        val previous = third as EventDispatchRunnable?
        if (previous != null) {
            previous.run()
        }
        val runnable = EventDispatchRunnable(first as LifecycleRegistry, event)
        third = runnable
        val handler = second as Handler
        // Posting at the front of the queue places the runnable ahead of messages already queued
        // on this handler.
        handler.postAtFrontOfQueue(runnable)
    }

    // Ordinal 0 gets a SingleProvider and ordinal 1 a FactoryProvider; any other ordinal throws.
    // The primary type and every secondary type all map to the same provider instance.
    fun saveDefinition(definition: FactoryDefinition<*>) {
        val allowOverride = definition.options.override
        val registry = second as ModuleRegistry
        val ordinal = definition.kind.ordinal
        val provider: InstanceProvider
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            provider = FactoryProvider(registry, definition)
        } else {
            provider = SingleProvider(registry, definition)
        }
        val primaryType = definition.primaryType
        val qualifier = definition.qualifier
        // The primary key goes through saveInstance, so a duplicate without override throws.
        saveInstance(indexKey(primaryType, qualifier), provider, allowOverride)
        for (type in definition.secondaryTypes as List<KClass<*>>) {
            if (allowOverride) {
                saveInstance(indexKey(type, qualifier), provider, allowOverride)
                continue
            }
            // Without override, a secondary type that is already registered keeps its existing
            // provider and raises no error, unlike the primary key.
            val key = indexKey(type, qualifier)
            if (!(first as HashMap<String, InstanceProvider>).containsKey(key)) {
                (first as HashMap<String, InstanceProvider>).put(key, provider)
            }
        }
    }

    // With allowOverride, an existing entry is replaced; without it, a duplicate key throws before
    // the map is touched.
    fun saveInstance(key: String, provider: InstanceProvider, allowOverride: Boolean) {
        if ((first as HashMap<String, InstanceProvider>).containsKey(key) && !allowOverride) {
            val message = "InstanceRegistry already contains index '" + key + "'"
            throw IllegalStateException(message)
        }
        (first as HashMap<String, InstanceProvider>).put(key, provider)
    }

    // Bitmap drawables are unwrapped and passed to the transformer in second, together with the
    // bitmap store from first; a null bitmap passes a null resource. Animated GIF drawables go
    // unchanged to the transformer in third. Any other drawable yields null.
    override fun transform(resource: ImageResource, options: DecodeOptions): ImageResource? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmapTransformer = second as DrawableTransformer
            val bitmap: Bitmap? = drawable.bitmap
            val pool = first as BitmapStore?
            return bitmapTransformer.transform(if (bitmap != null) BitmapImageResource(bitmap, pool) else null, options)
        }
        if (drawable is AnimatedGifDrawable) {
            return (third as DrawableTransformer).transform(resource, options)
        }
        return null
    }

    // Kind 4 prints the nine values of the entry in first, followed by the entry itself. Kind 16
    // lists addresses, attrs and the deep string of the options, and every other kind uses the
    // default toString.
    override fun toString(): String {
        when (kind) {
            4 -> {
                val entry = first as SolverEntry?
                var text = "[ "
                if (entry != null) {
                    for (index in 0 until 9) {
                        text = text + (first as SolverEntry).values[index] + " "
                    }
                }
                return text + "] " + (first as SolverEntry?)
            }
            16 -> {
                val helper = Descriptions.builderFor(this)
                helper.add(first as List<*>?, "addrs")
                helper.add(second as AddressAttributes?, "attrs")
                helper.add(Arrays.deepToString(third as Array<Array<Any?>>?), "customOptions")
                return helper.toString()
            }
            else -> return super.toString()
        }
    }

    // A static, mutable slot exposed as a plain Java field, with no synchronization around it.
    companion object {
        @JvmField
        public var instance: ServiceHolder? = null
    }
}
