package app.di4

import Cb.B_2
import Cb.C_2
import L5.k_2
import app.auth.AuthApi
import android.provider.Settings
import api.AddToGardenIntent
import api.CommonRepository
import api.DiseasesRepository
import api.GardenRemoteRepository
import api.MultipartUploader
import api.RemindersRepository
import network.caltalia.CaltaLiaUserApi
import auth.AccessTokenProvider
import auth.AuthManager
import care.CareApi
import com.google.gson.Gson
import com.melvario.cyvato.data.db.PlantMeDatabase
import app.network.api.DiseaseApi
import garden.GardenRepository
import gardens.GardenApi
import network.auth.AuthHeaderInterceptor
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lc.E_2
import lc.S_2
import lc.X_2
import lc.g_2
import lc.i_2
import lc.n_2
import lc.r_2
import app.garden.GardenPlantRepository
import rb.I_2
import rb.T_2
import app.network.PlantApi
import app.network.SessionHolder

/**
 * Each instance is one factory, and index picks its branch. Indexes outside 0–17 fall to the
 * CommonRepository branch, so the companion constants must keep their numbers.
 */
class ModuleDefinition(val index: Int) : Lambda<Any?>(2), Function2<hc.a_2, ec.a_2, Any?> {
    /**
     * Dependencies are resolved by class and cast. A result of another type fails with
     * ClassCastException.
     */
    override fun invoke(`$this$module`: hc.a_2, it: ec.a_2): Any {
        return when (this.index) {
            0 -> {
                return AccessTokenProvider(I_2.e(`$this$module`))
            }
            1 -> {
                // The file name picks the on-disk database. Renaming it opens a new, empty file
                // and leaves existing data unread.
                val databaseBuilder = D3.g_2.d(
                    I_2.f(`$this$module`),
                    PlantMeDatabase::class.java, "plantme.db"
                );
                return databaseBuilder.b() as PlantMeDatabase;
            }
            2 -> {
                // Takes the DAO from the resolved database rather than building a second one.
                return (`$this$module`.c(null, PlantMeDatabase::class, null) as PlantMeDatabase).getPlantDao();
            }
            3 -> {
                // Needs the AuthHeaderInterceptor from index 8, which in turn needs AuthManager.
                return SessionHolder(
                    `$this$module`.c(
                        null,
                        AuthHeaderInterceptor::class,
                        null
                    ) as AuthHeaderInterceptor
                );
            }
            4 -> {
                // Indexes 5–7 and 9–11 all resolve the X_2 returned here, so its client and
                // converters apply to every API below.
                val sessionHolder = `$this$module`.c(null, SessionHolder::class, null) as SessionHolder;
                // Retrofit setup: base URL check, client with timeouts and interceptors, Gson converter
                val platform = S_2.c
                val converterFactories = ArrayList<Any>()
                val callAdapterFactories = ArrayList<Any>()
                val baseUrl = k_2.h("https://server.example/")
                val pathSegments = baseUrl.f
                // Resolution throws here unless the last element of baseUrl.f is empty, as the
                // trailing-slash message requires.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                val client = C_2(B_2().apply {
                    // The session interceptor comes from the SessionHolder resolved above. Both
                    // timeouts are 30 seconds.
                    val h = sessionHolder.sessionInterceptor;
                    this.s = Db.b_2.b(TimeUnit.SECONDS, 30L);
                    this.t = Db.b_2.b(TimeUnit.SECONDS, 30L);
                    this.c.add(h);
                    this.c.add(Ob.c_2().apply {
                        this.c = Ob.a_2.NONE;
                    });
                });

                converterFactories.add(mc.a_2(Gson()))
                val executor = platform.a()
                val adapterFactories = ArrayList<Any>(callAdapterFactories)
                val defaultAdapterFactory = r_2(executor)
                // Caller adapters come first (none here), then n_2.a only when platform.a is true,
                // then the default factory on platform's executor.
                adapterFactories.addAll(
                    if (platform.a) Arrays.asList<i_2>(n_2.a, defaultAdapterFactory)
                    else Collections.singletonList(defaultAdapterFactory)
                )
                // One slot per added factory, one for the built-in converters, and one for E_2.a
                // when platform.a is true. With Gson alone and platform.a true, that is 3.
                val capacity = converterFactories.size + 1 + (if (platform.a) 1 else 0)
                val allConverterFactories = ArrayList<Any>(capacity)
                val builtInConverters = g_2()
                builtInConverters.a = true
                // Built-in converters go before Gson, so they take precedence for types both
                // handle.
                allConverterFactories.add(builtInConverters)
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(
                    if (platform.a) Collections.singletonList(E_2.a) else Collections.emptyList()
                )

                // Both lists are wrapped unmodifiable, so they cannot be changed through these
                // references.
                return X_2(
                    client,
                    baseUrl,
                    Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories),
                    false
                )
            }
            5 -> {
                // Built from the X_2 of index 4, like the other API branches.
                val plantApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .b(
                        PlantApi::class.java
                    )
                return plantApi as PlantApi
            }
            6 -> {
                val gardenApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .b(
                        GardenApi::class.java
                    )
                return gardenApi as GardenApi
            }
            7 -> {
                val careApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .b(
                        CareApi::class.java
                    )
                return careApi as CareApi
            }
            8 -> {
                // deviceId is declared non-null, so a null from getString throws
                // NullPointerException here.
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
                    .b(
                        DiseaseApi::class.java
                    )
                return plantApi as DiseaseApi
            }
            10 -> {
                val syncApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .b(
                        AuthApi::class.java
                    )
                return syncApi as AuthApi
            }
            11 -> {
                val uploadApi = (`$this$module`.c(null, X_2::class, null) as X_2)
                    .b(
                        CaltaLiaUserApi::class.java
                    )
                return uploadApi as CaltaLiaUserApi
            }
            12 -> {
                return GardenPlantRepository(
                    `$this$module`.c(
                        null, GardenRepository::class, null
                    ) as GardenRepository,
                );
            }
            13 -> {
                // Needs both AuthApi from index 10 and CaltaLiaUserApi from index 11.
                return AddToGardenIntent(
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
                // Each repository here wraps one API resolved from the container, so that API must
                // be registered.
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

    companion object {
        /**
         * What each constant builds is fixed by its index in invoke. For example, CONTEXT builds
         * AccessTokenProvider.
         */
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
