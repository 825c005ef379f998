/*
 * Registers the data layer in one Koin module. Storage, session and network objects are singles.
 * Entries built from ModuleDefinition go through one (single) or each (factory), which pass the
 * Koin scope and parameters through hc.a_2 and ec.a_2 and cast the result. Repositories, mappers
 * and use cases are mostly factories, so each injection builds a new instance with dependencies
 * resolved by type.
 */
package app.di.features

import api.ApiRepository
import api.CommonRepository
import api.DiseasesRepository
import api.MultipartUploader
import api.RemindersRepository
import app.auth.AuthApi
import app.cyvato.garden.CreateQuaroZoPlantReminderUseCase
import app.cyvato.garden.DeleteReminderUseCase
import app.cyvato.garden.ReminderUpdater
import app.di4.ModuleDefinition
import app.di5.ScreenFactories
import app.disease.IdentifyDiseaseUseCase
import app.disease.UploadDiseasePhotosUseCase
import app.domain.GetPopularDiseasesUseCase
import app.garden.GardenPlantRepository
import app.garden.sync.AddPlantToQuaroZoUseCase
import app.garden.sync.DeleteGardenPlantUseCase
import app.garden.sync.GetUserPlantsUseCase
import app.garden.sync.QuaroZoPlantSaver
import app.identify.GalriTiaRepository
import app.identify.ImageUploader
import app.identify.NordeLor
import app.identify.NordeLorRepository
import app.identify.TalreRixRepository
import app.mapper.ApiToDomainMapper
import app.media.UriCacheCopier
import app.network.PlantApi
import app.network.SessionHolder
import app.network.api.DiseaseApi
import app.quarozo.mapping.ApiQuaroZoPlantReminderToDomainMapper
import app.quarozo.mapping.QuaroZoPlantMappers
import app.quarozo.mapping.QuaroZoPlantReminderApiMapper
import auth.AccessTokenProvider
import auth.AuthRepository
import auth.GetIsUserAuthorizedUseCase
import auth.SignInAsAnonymousUseCase
import com.melvario.cyvato.data.db.PlantMeDatabase
import disease.mapping.DiseaseProfileMapper
import garden.GardenApi
import network.NetworkMonitor
import network.auth.AuthHeaderInterceptor
import network.caltalia.CaltaLiaUserApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import plant.mapping.*
import reminders.CareApi
import reminders.GetRemindersByPlantIdUseCase
import solrolio.SimilarImagesMapper
import solrolio.SolroLioMappers
import storage.AppDataStorage
import usecase.GetHistoryDiagnoseUseCase

/** Storage, session, network, repositories, mappers and use cases. */
object DataModule {
    /**
     * reified T fixes both the registered type and the cast to the call site's type argument; a
     * definition returning another type fails only when first resolved.
     */
    private inline fun <reified T> Module.one(d: ModuleDefinition) = single<T> { d(hc.a_2(this), ec.a_2(it)) as T }
    /**
     * Same as one but registered with factory, so d runs on every injection.
     */
    private inline fun <reified T> Module.each(d: ModuleDefinition) = factory<T> { d(hc.a_2(this), ec.a_2(it)) as T }

    val module = module {
        // One AccessTokenProvider answers requests for either AuthManager type, so both share its
        // state.
        single { AccessTokenProvider(androidContext()) } binds arrayOf(auth.AuthManager::class, app.auth.AuthManager::class)
        single { AppDataStorage(androidContext()) }
        single { NetworkMonitor(androidContext()) }
        // Each get() resolves the constructor parameter type it fills, so the order of
        // declarations here does not matter.
        factory { AuthRepository(get(), get()) }
        factory { GetIsUserAuthorizedUseCase(get()) }
        factory { SignInAsAnonymousUseCase(get()) }

        one<PlantMeDatabase>(ModuleDefinition.DATABASE)
        one<garden.GardenRepository>(ModuleDefinition.PLANT_DAO)
        one<SessionHolder>(ModuleDefinition.HEADER_INTERCEPTOR_HOLDER)
        one<lc.X_2>(ModuleDefinition.RETROFIT)
        one<PlantApi>(ModuleDefinition.PLANT_API)
        one<GardenApi>(ModuleDefinition.USER_API)
        one<CareApi>(ModuleDefinition.CARE_API)
        one<AuthHeaderInterceptor>(ModuleDefinition.DEVICE_HEADER_INTERCEPTOR)
        one<DiseaseApi>(ModuleDefinition.NOTIFICATION_API)
        one<AuthApi>(ModuleDefinition.SYNC_API)
        one<CaltaLiaUserApi>(ModuleDefinition.UPLOAD_API)
        // Built through each, so every injection gets a fresh repository.
        each<GardenPlantRepository>(ModuleDefinition.MEDIA_REPOSITORY)
        each<ApiRepository>(ModuleDefinition.COMBINED_REPOSITORY)
        factory { api.SetCaltaLiaUserIdUseCase(get()) }
        // api.GardenRepository here and garden.GardenRepository above are different types,
        // registered separately.
        each<api.GardenRepository>(ModuleDefinition.PRIMARY_REPOSITORY)
        each<RemindersRepository>(ModuleDefinition.CARE_REPOSITORY)
        each<DiseasesRepository>(ModuleDefinition.NOTIFICATION_REPOSITORY)
        each<MultipartUploader>(ModuleDefinition.PLANT_REPOSITORY)
        each<CommonRepository>(ModuleDefinition.PLANT_SYNC_REPOSITORY)

        factory { ApiPlantBannerToDomainMapper() }
        factory { ApiCyvaToGuideToDomainMapper() }
        factory { ApiPlantConditionRequirementToDomainMapper() }
        factory { ApiPlantExtraDetailToDomainMapper() }
        factory { ApiPlantInsightContentPieceToDomainMapper() }
        factory { InsightContentPieceMapperHolder(get()) }
        factory { ApiPlantNamesToDomainMapper() }
        factory { ApiPlantScientificClassificationToDomainMapper() }
        factory { ApiPlantStatisticToDomainMapper() }
        factory { ApiPlantSuggestedReminderToDomainMapper() }
        // Nine get() calls, each resolved by the type of the constructor parameter it fills.
        factory { SolroLioMapper(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { SimilarImagesMapper() }
        factory { SolroLioMappers(get(), get()) }
        // Without a constructor call, this factory returns the same object on every injection.
        factory { ApiQuaroZoPlantReminderToDomainMapper }
        factory { QuaroZoPlantMappers(get(), get()) }
        factory { QuaroZoPlantReminderApiMapper() }
        factory { DiseaseProfileMapper() }
        factory { ApiToDomainMapper(get()) }

        factory { GetUserPlantsUseCase(get(), get(), get(), get()) }
        factory { AddPlantToQuaroZoUseCase(get(), get(), get(), get()) }
        factory { DeleteGardenPlantUseCase(get(), get(), get()) }
        factory { app.garden.mapping.QuaroZoPlantApiMapper(get()) }
        factory { QuaroZoPlantSaver(get(), get(), get(), get()) }
        factory { GetRemindersByPlantIdUseCase(get()) }
        // Takes the reminders repository, auth manager, API mapper and local garden repository by
        // type.
        factory { CreateQuaroZoPlantReminderUseCase(get(), get(), get(), get()) }
        // ScreenFactories with kind 0 yields the ReminderUpdater, and it receives the factory's
        // parameters; the cast throws if another type comes back.
        factory { ScreenFactories(rb.T_2.c, 0)(this, it) as ReminderUpdater }
        // Kind 1 builds DeleteReminderUseCase through the same ScreenFactories path instead of its
        // constructor.
        factory { ScreenFactories(rb.T_2.c, 1)(this, it) as DeleteReminderUseCase }
        // androidContext() requires a context to have been registered when Koin started.
        factory { UriCacheCopier(androidContext()) }
        factory { ImageUploader(androidContext(), get(), get()) }
        factory { TalreRixRepository(get(), get()) }
        factory { GalriTiaRepository(get(), get()) }
        // Registered only as NordeLor, so a request for NordeLorRepository finds no definition.
        factory<NordeLor> { NordeLorRepository(get(), get()) }
        factory { UploadDiseasePhotosUseCase(get()) }
        factory { IdentifyDiseaseUseCase(get(), get(), get()) }
        factory { GetPopularDiseasesUseCase(get(), get()) }
        factory { GetHistoryDiagnoseUseCase(get(), get()) }
    }
}
