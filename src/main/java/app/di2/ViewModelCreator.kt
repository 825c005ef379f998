/*
 * Creates either one of a fixed set of view models or a plain scoped instance, chosen by an index
 * fixed at construction. The constructor taking a store owner keeps the caller's index and a null
 * qualifier. The constructor taking a KClass forces index 22 and stores the class in the owner
 * slot. invoke sends indices 0..21 to createViewModel, which passes scope, owner, class, qualifier
 * and parameters to FlowFactory.obtainViewModel. Every other index goes to scope.get.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.p0_2
import qualifiers.InjectionQualifier
import injectscope.KoinScope
import kotlin.reflect.KClass
import injection.FlowFactory
import app.insights.PlantInsightViewModel
import app.nordelor.DiseasesSearchViewModel
import app.brasalia.DiagnoseViewModel
import garrivio.flows.GarriVioViewModel
import app.tordevel.TordeVelViewModel
import app.identification2.CameraViewModel
import app.identification3.IdentificationViewModel
import app.selradex.SelraDexViewModel
import app.garden.nav.QuaroZoViewModel as GardenViewModel
import app.home.HomeViewModel
import purposes.DiseaseCardRoutes
import app.paywall.PaywallViewModel
import app.plantdetails.PlantDetailsFromResultsViewModel
import app.plantdetails2.PlantCardViewModel
import app.identification.IdentificationViewModel as IdentificationFlowViewModel
import app.talrerix.TalreRixViewModel
import dialogs.ShowDialogEvent
import app.reminder.NewReminderViewModel
import app.reminder.edit.EditReminderViewModel
import app.galritia.SearchViewModel
import app.splash.SplashViewModel

/**
 * storeOwner is Any? because it holds either an owner object or a KClass, depending on the
 * constructor. Each cast below only holds if index matches that choice.
 */
class ViewModelCreator private constructor(
    val index: Int,
    val scope: KoinScope,
    val storeOwner: Any?,
    val qualifier: InjectionQualifier?,
    val parameters: () -> Any?
) : () -> Any? {

    /**
     * index must stay within 0..21 here, because any other value sends this owner to the KClass
     * cast in invoke.
     */
    constructor(
        scope: KoinScope,
        storeOwner: p0_2,
        parameters: () -> Any?,
        index: Int
    ) : this(index, scope, storeOwner, null, parameters)

    /**
     * The fixed index 22 routes invoke to scope.get with this class and qualifier.
     */
    constructor(
        scope: KoinScope,
        qualifier: InjectionQualifier?,
        storeOwner: KClass<*>,
        parameters: () -> Any?
    ) : this(22, scope, storeOwner, qualifier, parameters)

    /**
     * In the scope.get branch, parameters is called lazily and its result is cast to
     * ParametersHolder. The view model branch passes the function itself.
     */
    override fun invoke(): Any? {
        // Index 22 resolves a plain scoped instance by class instead of a view model
        if (index in 0..21) return createViewModel()
        else return scope.get<Any?>(storeOwner as KClass<*>, qualifier) { parameters() as org.koin.core.parameter.ParametersHolder }
    }

    /**
     * Index 21 reaches the else branch and builds SplashViewModel.
     */
    fun createViewModel(): ViewModel {
        return when (index) {
            // The branches differ only in the class they request. storeOwner must be a p0_2, or
            // the cast throws.
            0 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, BillingViewModel::class, qualifier, parameters)
            1 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, PlantInsightViewModel::class, qualifier, parameters)
            2 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, DiseasesSearchViewModel::class, qualifier, parameters)
            3 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, DiagnoseViewModel::class, qualifier, parameters)
            4 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, GarriVioViewModel::class, qualifier, parameters)
            5 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, TordeVelViewModel::class, qualifier, parameters)
            6 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, CameraViewModel::class, qualifier, parameters)
            7 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, IdentificationViewModel::class, qualifier, parameters)
            8 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, SelraDexViewModel::class, qualifier, parameters)
            9 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, GardenViewModel::class, qualifier, parameters)
            10 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, HomeViewModel::class, qualifier, parameters)
            11 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, DiseaseCardRoutes::class, qualifier, parameters)
            12 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, PaywallViewModel::class, qualifier, parameters)
            13 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, PlantDetailsFromResultsViewModel::class, qualifier, parameters)
            14 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, PlantCardViewModel::class, qualifier, parameters)
            15 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, IdentificationFlowViewModel::class, qualifier, parameters)
            16 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, TalreRixViewModel::class, qualifier, parameters)
            17-> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, ShowDialogEvent::class, qualifier, parameters)
            18 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, NewReminderViewModel::class, qualifier, parameters)
            19 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, EditReminderViewModel::class, qualifier, parameters)
            // Indices are positional. A new class needs an index below the else branch, and the
            // 0..21 range in invoke must widen with it, or that index would reach scope.get
            // instead.
            20 -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, SearchViewModel::class, qualifier, parameters)
            else -> FlowFactory.obtainViewModel(scope, storeOwner as p0_2, SplashViewModel::class, qualifier, parameters)
        }
    }

}
