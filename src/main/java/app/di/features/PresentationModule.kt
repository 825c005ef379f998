/*
 * Gathers the screen modules into one Koin module in three ways: includes of ready module values,
 * builders whose b() result is included, and calls made inside the module block.
 */
package app.di.features

import app.brasalia.DiagnoseModule
import app.galritia.SearchModule
import app.garden.nav.GardenModule
import app.home.HomeModule
import app.identification.cameraModule
import app.identification2.IdentificationModule
import app.identification3.identificationModuleDeclaration
import app.insights.InsightsModule
import app.nordelor.DiseasesSearchModule
import app.onboarding.purposes.PurposesModuleDefinition
import app.paywall.PaywallModuleDefinition
import app.plantdetails.PlantDetailsModule as PlantDetailsFromResultsModule
import app.plantdetails2.PlantDetailsModule
import app.reminder.NewReminderModule
import app.reminder.edit.editReminderModule
import app.selradex.SelraDexModule
import app.splash.SplashKoinModule
import app.talrerix.TalreRixModule
import app.tordevel.tordeVelModule
import garrivio.flows.GarriVioModule
import org.koin.dsl.module
import zalbetia.failedScreenViewModelModule

/** The view models of every screen, each in its screen's scope. */
object PresentationModule {
    val module = module {
        // PlantDetailsFromResultsModule is the import alias of
        // app.plantdetails.PlantDetailsModule, distinct from app.plantdetails2's
        // PlantDetailsModule called below.
        includes(
            TalreRixModule.MODULE, failedScreenViewModelModule, PlantDetailsFromResultsModule, SearchModule,
            editReminderModule, DiagnoseModule, IdentificationModule, DiseasesSearchModule, tordeVelModule,
            GarriVioModule
        )
        SplashKoinModule(this)
        PurposesModuleDefinition(this)
        // Three builders are configured through also and NewReminderModule through apply; each
        // builder's b() result is included.
        includes(dc.a_2().also(PaywallModuleDefinition).b(), dc.a_2().also(InsightsModule).b(), dc.a_2().apply(NewReminderModule).b(), dc.a_2().also(HomeModule.instance).b())
        cameraModule()
        // SelraDexModule() returns something that is then invoked with this module as its
        // argument.
        SelraDexModule()(this)
        PlantDetailsModule()
        GardenModule()
        identificationModuleDeclaration()
    }
}
