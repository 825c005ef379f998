/*
 * Registers Koin factory bindings in one of two groups, chosen by the constructor index. The first
 * group holds API-to-domain mappers plus event, view-model and analytics types; the second holds
 * sources, repositories, use cases, sync and storage types. Calling an instance as a function on a
 * Module goes through invoke to configure, whose when picks the group. Most definitions come from
 * the MappingDefinitions, DataDefinitions and ServiceDefinitions holders. Four types in the second
 * group instead get a DispatcherDefinition built from one shared value and an integer. The
 * companion exposes one ready instance for each group.
 */
package app.di5

import app.analytics.AnalyticsSink
import app.analytics.EventBatch
import app.analytics.EventFormatter
import app.analytics.EventHandler
import app.analytics.EventMapper
import app.analytics.EventQueue
import app.analytics.ViewModelCache
import app.analytics.ViewModelFactory
import app.analytics.ViewModelProvider
import app.analytics.ViewModelStore
import app.catalog.PlantCatalogSource
import app.disease.IdentifyDiseaseUseCase
import app.disease.UploadDiseasePhotosUseCase
import app.disease.DiseaseRepository
import app.disease.DiseaseSource
import app.events.EventLogger
import app.events.EventSink
import app.garden.GardenRepository
import app.garden.GardenSource
import app.garden.sync.AddPlantToQuaroZoUseCase
import app.garden.sync.DiseaseCardNavigationHolder
import app.garden.sync.FragmentStore
import app.garden.sync.GardenSyncStore
import app.garden.sync.GardenSyncWorker
import app.garden.sync.GetUserPlantsUseCase
import app.identify.DiseaseCardRoutes
import app.identify.NordeLorSource
import app.identify.TalreRixRepository
import app.identify.GalriTiaSource
import app.media.decode.InputStreamDecoder
import app.cyvato.garden.CreateQuaroZoPlantReminderUseCase
import app.cyvato.garden.DeleteReminderUseCase
import app.cyvato.garden.ReminderUpdater
import app.cyvato.garden.ServiceHolder
import app.screens.ScreenTracker
import app.storage.DataStore
import app.support.DataCache
import app.support.DataFetcher
import app.tracking.EventTracker
import app.quarozo.mapping.ApiQuaroZoPlantReminderToDomainMapper
import app.quarozo.mapping.QuaroZoPlantMappers
import org.koin.core.module.Module
import plant.mapping.ApiPlantStatisticToDomainMapper
import plant.mapping.ApiPlantSuggestedReminderToDomainMapper
import plant.content.ArchiveMapper
import plant.content.CareTipMapper
import plant.content.EncyclopediaMapper
import plant.content.GlossaryMapper
import plant.content.GuideMapper
import app.plant.mapping.PlantApiMappers
import plant.content.PlantBannerMapper
import plant.content.RecipeMapper
import plant.content.UserGardenPlantApiMapper
import plant.mapping.ApiPlantBannerToDomainMapper
import plant.mapping.ApiCyvaToGuideToDomainMapper
import plant.mapping.ApiPlantConditionRequirementToDomainMapper
import plant.mapping.ApiPlantExtraDetailToDomainMapper
import plant.mapping.ApiPlantInsightContentPieceToDomainMapper
import plant.mapping.ApiPlantNamesToDomainMapper
import plant.mapping.ApiPlantScientificClassificationToDomainMapper
import plant.mapping.ErrorState
import plant.mapping.FailureState
import plant.mapping.InsightContentPieceMapperHolder
import plant.mapping.SolroLioMapper
import app.plant.mapping.ContentPieceMapperHolder
import solrolio.SolroLioMappers

/**
 * Fills a Koin module with factory definitions; [index] 0 selects the mapping set,
 * any other value the data and use-case set.
 */
class ModuleConfigurer(val index: Int) : Function1<Module, Unit> {

    /**
     * Does all registration in one pass over the given module and returns nothing, so its only
     * effect is the definitions added to module. Every binding uses factory, so Koin builds a new
     * instance on each resolution instead of keeping a single one.
     */
    fun configure(module: Module) {
        // Only index 0 reaches the first group. The values 1, -1 and any other Int fall to else,
        // so every non-zero configurer registers the same set.
        when (index) {
            0 -> {
                // The type argument is the key that Koin resolves by, and the supplied definition
                // must produce that type. Pointing a binding at a different holder entry changes
                // what every resolver of that type receives.
                module.factory<InputStreamDecoder>(definition = MappingDefinitions.inputStreamDecoder)
                module.factory<ApiPlantInsightContentPieceToDomainMapper>(definition = MappingDefinitions.insightContentPieceMapper)
                // Mapper definitions in this group come from both MappingDefinitions and
                // DataDefinitions, so the holder named here is where that type's construction is
                // defined.
                module.factory<ApiPlantBannerToDomainMapper>(definition = DataDefinitions.bannerMapper)
                module.factory<ApiCyvaToGuideToDomainMapper>(definition = DataDefinitions.zalvaVelMapper)
                module.factory<ApiPlantConditionRequirementToDomainMapper>(definition = DataDefinitions.conditionRequirementMapper)
                module.factory<ApiPlantExtraDetailToDomainMapper>(definition = DataDefinitions.extraDetailMapper)
                module.factory<InsightContentPieceMapperHolder>(definition = DataDefinitions.insightContentPieceMapperHolder)
                module.factory<ApiPlantNamesToDomainMapper>(definition = DataDefinitions.namesMapper)
                module.factory<SolroLioMapper>(definition = DataDefinitions.solroLioMapper)
                module.factory<ApiPlantScientificClassificationToDomainMapper>(definition = MappingDefinitions.scientificClassificationMapper)
                module.factory<ErrorState>(definition = MappingDefinitions.errorState)
                module.factory<FailureState>(definition = MappingDefinitions.failureState)
                module.factory<QuaroZoPlantMappers>(definition = MappingDefinitions.quaroZoPlantMappers)
                module.factory<ApiQuaroZoPlantReminderToDomainMapper>(definition = MappingDefinitions.quaroZoPlantReminderMapper)
                module.factory<SolroLioMappers>(definition = MappingDefinitions.solroLioMappers)
                module.factory<ContentPieceMapperHolder>(definition = MappingDefinitions.contentPieceMapperHolder)
                module.factory<PlantApiMappers>(definition = MappingDefinitions.plantApiMappers)
                module.factory<ApiPlantStatisticToDomainMapper>(definition = MappingDefinitions.statisticMapper)
                module.factory<ApiPlantSuggestedReminderToDomainMapper>(definition = MappingDefinitions.suggestedReminderMapper)
                module.factory<PlantBannerMapper>(definition = MappingDefinitions.plantBannerMapper)
                module.factory<CareTipMapper>(definition = MappingDefinitions.careTipMapper)
                module.factory<ArchiveMapper>(definition = MappingDefinitions.archiveMapper)
                module.factory<RecipeMapper>(definition = MappingDefinitions.recipeMapper)
                module.factory<EncyclopediaMapper>(definition = MappingDefinitions.encyclopediaMapper)
                module.factory<GuideMapper>(definition = MappingDefinitions.guideMapper)
                module.factory<GlossaryMapper>(definition = MappingDefinitions.glossaryMapper)
                module.factory<UserGardenPlantApiMapper>(definition = MappingDefinitions.quaroZoPlantApiMapper)
                // From here the group also binds the event pipeline types, followed by the
                // view-model and analytics types, so this configurer registers them only under
                // index 0.
                module.factory<EventSink>(definition = MappingDefinitions.eventSink)
                module.factory<EventLogger>(definition = MappingDefinitions.eventLogger)
                module.factory<EventTracker>(definition = MappingDefinitions.eventTracker)
                module.factory<EventQueue>(definition = MappingDefinitions.eventQueue)
                module.factory<EventBatch>(definition = MappingDefinitions.eventBatch)
                module.factory<EventFormatter>(definition = MappingDefinitions.eventFormatter)
                module.factory<EventMapper>(definition = MappingDefinitions.eventMapper)
                module.factory<EventHandler>(definition = MappingDefinitions.eventHandler)
                module.factory<ViewModelCache>(definition = MappingDefinitions.viewModelCache)
                // ViewModelStore is the only binding in this group taken from ServiceDefinitions;
                // the remaining view-model and analytics bindings come from DataDefinitions.
                module.factory<ViewModelStore>(definition = ServiceDefinitions.viewModelStore)
                module.factory<ViewModelFactory>(definition = DataDefinitions.viewModelFactory)
                module.factory<ViewModelProvider>(definition = DataDefinitions.viewModelProvider)
                module.factory<AnalyticsSink>(definition = DataDefinitions.analyticsSink)
            }
            else -> {
                // Read once per configure call and passed to each DispatcherDefinition below, so
                // all four of those bindings are built around the same value.
                val dispatcher = rb.T_2.c
                module.factory<PlantCatalogSource>(definition = DataDefinitions.plantCatalogSource)
                module.factory<TalreRixRepository>(definition = DataDefinitions.talreRixRepository)
                module.factory<GalriTiaSource>(definition = DataDefinitions.galriTiaSource)
                module.factory<GetUserPlantsUseCase>(definition = DataDefinitions.getUserPlantsUseCase)
                module.factory<AddPlantToQuaroZoUseCase>(definition = DataDefinitions.addPlantToQuaroZoUseCase)
                module.factory<GardenSyncStore>(definition = DataDefinitions.gardenSyncStore)
                module.factory<FragmentStore>(definition = DataDefinitions.fragmentStore)
                module.factory<GardenSyncWorker>(definition = DataDefinitions.gardenSyncWorker)
                // ServiceHolder is the only binding in this group taken from ServiceDefinitions
                // rather than DataDefinitions.
                module.factory<ServiceHolder>(definition = ServiceDefinitions.serviceHolder)
                module.factory<CreateQuaroZoPlantReminderUseCase>(definition = DataDefinitions.createQuaroZoPlantReminderUseCase)
                // ReminderUpdater and DeleteReminderUseCase get the shared value with integers 0
                // and 1, and DataCache and DataStore below get 2 and 3, so each of these four
                // types is registered with its own integer.
                module.factory<ReminderUpdater>(definition = DispatcherDefinition(dispatcher, 0))
                module.factory<DeleteReminderUseCase>(definition = DispatcherDefinition(dispatcher, 1))
                module.factory<DiseaseCardRoutes>(definition = DataDefinitions.diseaseCardRoutes)
                module.factory<DiseaseSource>(definition = DataDefinitions.diseaseSource)
                module.factory<IdentifyDiseaseUseCase>(definition = DataDefinitions.identifyDiseaseUseCase)
                module.factory<UploadDiseasePhotosUseCase>(definition = DataDefinitions.uploadDiseasePhotosUseCase)
                module.factory<DiseaseRepository>(definition = DataDefinitions.diseaseRepository)
                module.factory<NordeLorSource>(definition = DataDefinitions.nordeLorSource)
                module.factory<GardenRepository>(definition = DataDefinitions.gardenRepository)
                module.factory<GardenSource>(definition = DataDefinitions.gardenSource)
                module.factory<DiseaseCardNavigationHolder>(definition = DataDefinitions.diseaseCardNavigationHolder)
                module.factory<ScreenTracker>(definition = DataDefinitions.screenTracker)
                // The storage bindings reuse the value read at the top of this branch rather than
                // a holder entry, continuing the integer sequence with 2 and 3.
                module.factory<DataCache>(definition = DispatcherDefinition(dispatcher, 2))
                module.factory<DataStore>(definition = DispatcherDefinition(dispatcher, 3))
                module.factory<DataFetcher>(definition = DataDefinitions.dataFetcher)
            }
        }
    }

    /**
     * Satisfies Function1 by forwarding to configure, so passing an instance where a function
     * taking a Module is expected runs exactly the same registration.
     */
    override fun invoke(module: Module) {
        configure(module)
    }

    companion object {
        /**
         * JvmField makes these static fields, so Java code reads ModuleConfigurer.defaultModule
         * directly instead of going through a Companion getter.
         */
        @JvmField
        val defaultModule = ModuleConfigurer(0)

        /**
         * Index 1 lands in the else branch. This is one shared instance, so every use of it
         * applies the same data and use-case registrations.
         */
        @JvmField
        val extendedModule = ModuleConfigurer(1)
    }
}
