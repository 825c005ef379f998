/*
 * Builds each dependency for a module from one two-argument function, and the index fixed at
 * creation decides what it constructs: an access-token provider, a Room database and its DAO, an
 * HTTP client and Retrofit instance, API interfaces, interceptors and repositories. Most branches
 * pass a class to c on the first argument and cast the result, so one branch's output feeds
 * others. For example, index 3 asks for the AuthHeaderInterceptor that index 8 builds, and index 4
 * asks for the SessionHolder from index 3. The companion holds one shared instance per index.
 */
package app.di4

import Cb.B_2
import Cb.C_2
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.auth.AuthApi
import android.provider.Settings
import api.ApiRepository
import api.CommonRepository
import api.DiseasesRepository
import api.GardenRepository as GardenRemoteRepository
import api.MultipartUploader
import api.RemindersRepository
import network.caltalia.CaltaLiaUserApi
import auth.AccessTokenProvider
import auth.AuthManager
import reminders.CareApi
import com.google.gson.Gson
import com.melvario.cyvato.data.db.PlantMeDatabase
import app.network.api.DiseaseApi
import garden.GardenRepository
import garden.GardenApi
import network.auth.AuthHeaderInterceptor
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import retrofit2.CallAdapter
import retrofit2.Converter
import lc.X_2
import retrofit2.converter.gson.GsonConverterFactory
import app.garden.GardenPlantRepository
import rb.I_2
import rb.T_2
import app.network.PlantApi
import app.network.SessionHolder

/**
 * Arity 2 is passed to Lambda to match Function2, and no branch reads the second argument, it.
 */
class ModuleDefinition(val index: Int) : Lambda<Any?>(2), Function2<hc.a_2, ec.a_2, Any?> {
    override fun invoke(`$this$module`: hc.a_2, it: ec.a_2): Any {
        // Indexes 0 through 17 have their own branches; any other value, including 18 used by
        // PLANT_SYNC_REPOSITORY, falls to else and builds a CommonRepository.
        return when (this.index) {
            0 -> {
                return AccessTokenProvider(I_2.e(`$this$module`))
            }
            1 -> {
                // Each run of this branch calls build again and opens plantme.db as a
                // PlantMeDatabase, with no other builder options set before build.
                val databaseBuilder = androidx.room.Room.databaseBuilder(
                    I_2.f(`$this$module`),
                    PlantMeDatabase::class.java, "plantme.db"
                );
                return databaseBuilder.build() as PlantMeDatabase;
            }
            2 -> {
                // Takes the PlantMeDatabase obtained through c, the type index 1 constructs, and
                // returns its plant DAO.
                return (`$this$module`.c(null, PlantMeDatabase::class, null) as PlantMeDatabase).getPlantDao();
            }
            3 -> {
                return SessionHolder(
                    `$this$module`.c(
                        null,
                        AuthHeaderInterceptor::class,
                        null
                    ) as AuthHeaderInterceptor
                );
            }
            4 -> {
                val sessionHolder = `$this$module`.c(null, SessionHolder::class, null) as SessionHolder;
                // Retrofit setup: base URL check, client with timeouts and interceptors, Gson converter
                val converterFactories = ArrayList<Converter.Factory>()
                // This list is left empty, so the loop over it below adds no call adapter factory.
                val callAdapterFactories = ArrayList<CallAdapter.Factory>()
                val baseUrl = (System.getProperty("cyvato.api.url") ?: "https://server.example/").toHttpUrl()
                val pathSegments = baseUrl.pathSegments
                // Resolution throws here unless the last element of baseUrl.pathSegments is empty, as the
                // trailing-slash message requires.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                // The session interceptor comes from the SessionHolder resolved above, so this
                // client depends on index 3 and, through it, on index 8.
                val client: C_2 = B_2().apply {
                    val h = sessionHolder.sessionInterceptor;
                    connectTimeout(30L, TimeUnit.SECONDS);
                    readTimeout(30L, TimeUnit.SECONDS);
                    this.interceptors().add(h);
                    this.interceptors().add(Ob.c_2().apply {
                        this.level = Ob.a_2.NONE;
                    });
                }.build()

                converterFactories.add(GsonConverterFactory.create(Gson()))
                // Caller adapters come first (none here), then the platform defaults that the
                // builder adds. Built-in converters go before Gson, so they take precedence for
                // types both handle.
                // Both lists are wrapped unmodifiable, so they cannot be changed through these
                // references.
                return retrofit2.Retrofit.Builder().client(client).baseUrl(baseUrl).apply {
                    converterFactories.forEach { addConverterFactory(it) }
                    callAdapterFactories.forEach { addCallAdapterFactory(it) }
                }.build()
            }
            5 -> {
                // Indexes 5, 6, 7, 9, 10 and 11 share one pattern: X_2 is obtained through c and
                // create is called with the interface class. The cast back throws
                // ClassCastException if create returns another type.
                val plantApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .create(
                        PlantApi::class.java
                    )
                return plantApi as PlantApi
            }
            6 -> {
                val gardenApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .create(
                        GardenApi::class.java
                    )
                return gardenApi as GardenApi
            }
            7 -> {
                val careApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .create(
                        CareApi::class.java
                    )
                return careApi as CareApi
            }
            8 -> {
                // The device id is read from Settings.Secure under android_id, using the content
                // resolver of what I_2.e returns, and is passed into the interceptor with the
                // resolved AuthManager.
                val deviceId: String = Settings.Secure.getString(
                    I_2.e(`$this$module`).getContentResolver(),
                    "android_id"
                )
                return AuthHeaderInterceptor(
                    `$this$module`.c(
                        null,
                        AuthManager::class,
                        null
                    ) as AuthManager,
                    deviceId
                );
            }
            9 -> {
                val plantApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .create(
                        DiseaseApi::class.java
                    )
                return plantApi as DiseaseApi
            }
            10 -> {
                val syncApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .create(
                        AuthApi::class.java
                    )
                return syncApi as AuthApi
            }
            11 -> {
                val uploadApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .create(
                        CaltaLiaUserApi::class.java
                    )
                return uploadApi as CaltaLiaUserApi
            }
            12 -> {
                // GardenRepository here is garden.GardenRepository; index 14 builds the different
                // api.GardenRepository, which is imported under the alias GardenRemoteRepository.
                return GardenPlantRepository(
                    `$this$module`.c(
                        null, GardenRepository::class, null
                    ) as GardenRepository,
                );
            }
            13 -> {
                // Needs both AuthApi from index 10 and CaltaLiaUserApi from index 11.
                return ApiRepository(
                    `$this$module`.c(
                        null,
                        AuthApi::class,
                        null
                    ) as AuthApi,
                    `$this$module`.c(null, CaltaLiaUserApi::class, null) as CaltaLiaUserApi,
                    T_2.c
                )
            }
            14 -> {
                // Indexes 14 to 18 each wrap a single API interface in a repository; 17 and 18
                // both take PlantApi, so they depend on index 5.
                return GardenRemoteRepository(`$this$module`.c(null, GardenApi::class, null) as GardenApi)
            }
            15 -> {
                return RemindersRepository(`$this$module`.c(null, CareApi::class, null) as CareApi)
            }
            16 -> {
                return DiseasesRepository(`$this$module`.c(null, DiseaseApi::class, null) as DiseaseApi)
            }
            17 -> {
                return MultipartUploader(`$this$module`.c(null, PlantApi::class, null) as PlantApi)
            }
            else -> {
                return CommonRepository(`$this$module`.c(null, PlantApi::class, null) as PlantApi)
            }
        }
    }

    /**
     * Each field is a ModuleDefinition with a fixed index, and only the index decides the result,
     * not the field name; for example, USER_API (6) yields a GardenApi.
     */
    companion object {
        @JvmField
        val CONTEXT = ModuleDefinition(0)
        @JvmField
        val DATABASE = ModuleDefinition(1)
        @JvmField
        val PLANT_DAO = ModuleDefinition(2)

        @JvmField
        val HEADER_INTERCEPTOR_HOLDER = ModuleDefinition(3)
        @JvmField
        val RETROFIT = ModuleDefinition(4)
        @JvmField
        val PLANT_API = ModuleDefinition(5)
        @JvmField
        val USER_API = ModuleDefinition(6)
        @JvmField
        val CARE_API = ModuleDefinition(7)
        @JvmField
        val DEVICE_HEADER_INTERCEPTOR = ModuleDefinition(8)
        @JvmField
        val NOTIFICATION_API = ModuleDefinition(9)
        @JvmField
        val SYNC_API = ModuleDefinition(10)
        @JvmField
        val UPLOAD_API = ModuleDefinition(11)
        @JvmField
        val MEDIA_REPOSITORY = ModuleDefinition(12)
        @JvmField
        val COMBINED_REPOSITORY = ModuleDefinition(13)
        @JvmField
        val PRIMARY_REPOSITORY = ModuleDefinition(14)
        @JvmField
        val CARE_REPOSITORY = ModuleDefinition(15)
        @JvmField
        val NOTIFICATION_REPOSITORY = ModuleDefinition(16)
        @JvmField
        val PLANT_REPOSITORY = ModuleDefinition(17)
        @JvmField
        val PLANT_SYNC_REPOSITORY = ModuleDefinition(18)
    }
}
