/*
 * Packs many unrelated one-argument callbacks into one class. invoke switches on kind and casts
 * both p1 and target to the types that case expects. Cases 1, 2, 3 and 9 return a computed value;
 * the rest perform a side effect and return Unit. Cases that share an argument type call onError,
 * onToggle, onUriPicked, onInsightSelected or onDateMillisPicked, and these switch on kind again
 * to pick the target's type. The constructor's kind and target must therefore match, or the call
 * fails with ClassCastException.
 */
package app.callbacks2

import android.app.Application
import android.net.Uri
import android.view.View
import app.zalvavel.list.ZalvaVelItem
import app.conditions.ConditionRequirementItem
import app.di.AndroidContextModule
import app.di.AppModule
import app.di.features.DataModule
import app.di.features.PresentationModule
import app.di2.BillingConnector
import app.di2.BillingViewModel
import app.ui.event.IdentifyDiseaseEvent
import app.nordelor.OpenGarriVioIntent
import app.talrerix.OpenPayWallUiEvent
import app.talrerix.TalreRixViewModel
import app.identification.camera.PhotoPickedIntent
import app.onboarding.OnboardingViewModel
import app.onboarding.items.PurposeItem
import app.onboarding.purposes.PurposeClickIntent
import app.onboarding.purposes.PurposesEvent
import app.plant.db.ReminderEntity
import app.plant.ui.BillingEvent
import app.plant.ui.ClickAction
import app.plant.ui.ClickIntent
import app.plantdetails.ActionNavigateToDidYouKnowFragment
import app.plantdetails2.ActionNavigateToDidYouKnowFragment as ActionNavigateToDidYouKnowFragment2
import app.talrerix.camera.GalleryPhotoIntent
import app.galritia.OpenPlantCardIntent
import app.reminder.create.ReminderDatePicked
import app.reminder.edit.ReminderDateChanged
import com.melvario.cyvato.app.App
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import com.melvario.cyvato.presentation.MainActivity
import com.melvario.cyvato.presentation.image.Photo
import com.melvario.cyvato.presentation.image.PhotoSource
import com.melvario.cyvato.presentation.screens.diseases.diagnosesearch.DiseasesSearchScreen
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment
import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment
import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment
import com.melvario.cyvato.presentation.screens.plantdetails.fromresults.PlantDetailsFromResultsScreen
import com.melvario.cyvato.presentation.screens.plantdetails.main.PlantDetailsScreen
import com.melvario.cyvato.presentation.screens.plantdetails.views.PlantUniqueInfoView
import com.melvario.cyvato.presentation.screens.plantdetails.views.zalvavel.CyvaToGuideView
import com.melvario.cyvato.presentation.screens.plantdetails.views.conditionrequirements.PlantConditionsRequirementView
import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import com.melvario.cyvato.presentation.screens.search.SearchFragment
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import org.joda.time.DateTime
import org.joda.time.base.BaseDateTime
import rb.T_2
import app.callbacks2.M_2
import app.callbacks2.j_2

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] is the object it acts on.
 */
class DispatchLambda(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every branch casts p1 without checking, so an argument of the wrong type throws
     * ClassCastException. Any kind outside 0 to 27 reaches the else branch, which treats p1 as a
     * nullable Throwable and resumes the continuation target.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0, the M_2 target records the failure when there is one and unregisters
                // its file path; see onError.
                onError(p1 as Throwable?)
                return Unit
            }

            1 -> {
                val entry = p1 as Map.Entry<*, *>
                val names = this.target as Collection<*>
                val value = entry.value as View
                // Returns whatever Xa.C_2.q yields for the target collection and the value
                // app.ui.tags.N_2.k derives from the entry's View. The entry's key is not used.
                return Xa.C_2.q(
                    names, app.ui.tags.N_2.k(
                        value
                    )
                )
            }

            2 -> {
                // true when the key is not among the collected argument names
                val key = p1 as String
                val holder = this.target as S0.G_2
                val directNames = holder.d
                // Only the values of the map in holder.h are read, each cast to D_2; the map's
                // keys are ignored.
                val groups = (holder.h.value as Map<*, *>).values
                val groupNames = ArrayList<Any?>()
                for (group in groups) {
                    // Each group's b is handed to Xa.z_2.l together with the shared groupNames
                    // list, which is then combined with the holder's own names.
                    Xa.z_2.l((group as S0.D_2).b, groupNames)
                }
                val allNames = Xa.C_2.D(groupNames, directNames)
                return !Xa.C_2.D(
                    holder.k.value as List<*>, allNames
                ).contains(key)
            }

            3 -> {
                val entry = p1 as S0.o_2
                val owner = this.target as U0.n_2
                return U0.k_2(owner, entry)
            }

            4 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            5 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            6 -> {
                // The cast only checks the type; the exception's contents are never read, and any
                // IOException simply sets f0 on the target.
                p1 as IOException
                (this.target as J1.i_2).f0 = true
                return Unit
            }

            7 -> {
                val koinApplication = p1 as Yb.b_2
                val app = this.target as App
                val logger = koinApplication.koin.logger as cc.a_2
                val level = cc.b_2.INFO
                // The log line is written only when the logger reports itself active at INFO.
                val loggable = logger.isAt(level)
                val koin = koinApplication.koin
                if (loggable) {
                    val koinLogger = koin.logger as cc.a_2
                    koinLogger.log(level, "[init] declare Android Context")
                }
                // A context module built with second argument 0 is loaded only when the app is an
                // Application. The module built with argument 1 is loaded on every call.
                if (app is Application) {
                    koin.loadModules(
                        Xa.t_2.b(
                            z2.d_2.g(
                                AndroidContextModule(
                                    app,
                                    0
                                )
                            )
                        )
                    )
                }
                koin.loadModules(
                    Xa.t_2.b(
                        z2.d_2.g(
                            AndroidContextModule(
                                app,
                                1
                            )
                        )
                    )
                )
                // The app, data and presentation modules are registered after the context modules,
                // in that order.
                koinApplication.modules(AppModule.module)
                koinApplication.modules(DataModule.module)
                koinApplication.modules(PresentationModule.module)
                return Unit
            }

            8 -> {
                val compression = p1 as pa.a_2
                // Two entries are added to the compression's list: pa.d_2(10, 10) and an output
                // file in the same folder with a suffix added to the name. For example,
                // /x/photo.jpg gives /x/photo.jpg_compressed.
                val sizeConstraint = pa.d_2(10, 10)
                val constraints = compression.a
                constraints.add(sizeConstraint)
                val file = this.target as File
                val destination = File(file.parent, file.name + "_compressed")
                val destinationConstraint = pa.c_2(destination)
                constraints.add(destinationConstraint)
                return Unit
            }

            9 -> {
                val reminder = p1 as ReminderEntity
                // The stored reminder and the target reminder are matched by id alone; no other
                // field is compared.
                return reminder.id == (this.target as QuaroZoPlantReminder).id
            }

            10 -> {
                (this.target as Function0<*>).invoke()
                return Unit
            }

            11 -> {
                val intent = p1 as ClickIntent
                // The BillingViewModel is read from the activity's repository holder anew on each
                // click.
                val viewModel = (this.target as MainActivity).repository.value as BillingViewModel
                // Comparison uses equals. An intent other than the six listed actions does
                // nothing, and Unit is returned.
                if (intent == ClickAction.first) {
                    viewModel.sendEvent(BillingEvent.first)
                } else if (intent == ClickAction.second) {
                    viewModel.sendEvent(BillingEvent.second)
                } else if (intent == ClickAction.third) {
                    // third is the only action that sends no event. Instead it passes a
                    // BillingConnector for the view model to A2.i_2.v.
                    A2.i_2.v(
                        com.google.crypto.tink.internal.u_2.e(viewModel),
                        T_2.c, 0, BillingConnector(viewModel, null), 2
                    )
                } else if (intent == ClickAction.fourth) {
                    viewModel.sendEvent(BillingEvent.fourth)
                } else if (intent == ClickAction.fifth) {
                    viewModel.sendEvent(BillingEvent.fifth)
                } else if (intent == ClickAction.sixth) {
                    viewModel.sendEvent(BillingEvent.sixth)
                }
                return Unit
            }

            12 -> {
                // Kinds 12, 17 and 24 all go to onToggle, which picks the target type by kind.
                onToggle(p1 as Boolean)
                return Unit
            }

            13 -> {
                val profile = p1 as DiseaseProfile
                (this.target as DiseasesSearchScreen).searchViewModel
                    .onIntent(OpenGarriVioIntent(profile))
                return Unit
            }

            14 -> {
                onUriPicked(p1 as Uri)
                return Unit
            }

            15 -> {
                val fragment = this.target as IdentificationFragment
                // p1 is never cast or read, so any argument, null included, triggers
                // IdentifyDiseaseEvent.
                fragment.viewModel.onEvent(IdentifyDiseaseEvent.INSTANCE)
                return Unit
            }

            16 -> {
                val item = p1 as PurposeItem
                (this.target as PurposesOfUsingAppFragment).viewModel
                    .handleIntent(PurposeClickIntent(item))
                return Unit
            }

            17 -> {
                onToggle(p1 as Boolean)
                return Unit
            }

            18 -> {
                // Kinds 18, 19 and 20 share onInsightSelected.
                onInsightSelected(p1 as PlantInsight)
                return Unit
            }

            19 -> {
                onInsightSelected(p1 as PlantInsight)
                return Unit
            }

            20 -> {
                onInsightSelected(p1 as PlantInsight)
                return Unit
            }

            21 -> {
                val item = p1 as ZalvaVelItem
                CyvaToGuideView.onItemClicked(this.target as CyvaToGuideView, item)
                return Unit
            }

            22 -> {
                val item = p1 as ConditionRequirementItem
                PlantConditionsRequirementView.onItemClicked(this.target as PlantConditionsRequirementView, item)
                return Unit
            }

            23 -> {
                onUriPicked(p1 as Uri)
                return Unit
            }

            24 -> {
                onToggle(p1 as Boolean)
                return Unit
            }

            25 -> {
                // Kinds 25 and 26 share onDateMillisPicked. A null selection throws there.
                onDateMillisPicked(p1 as Long?)
                return Unit
            }

            26 -> {
                onDateMillisPicked(p1 as Long?)
                return Unit
            }

            27 -> {
                val profile = p1 as SolroLio
                // The fragment's view model is fetched through the static accessor on
                // SearchFragment.
                SearchFragment.viewModel(this.target as SearchFragment)
                    .onIntent(OpenPlantCardIntent(profile))
                return Unit
            }

            else -> {
                // Unknown kinds end up in onError's else branch, which resumes the target
                // continuation.
                onError(p1 as Throwable?)
                return Unit
            }
        }
    }

    /**
     * Kind 14 sends the URI to the CameraFragment's view model as a GalleryPhotoIntent. Any other
     * kind, which invoke only reaches with kind 23, wraps it in a Photo for TalreRixCameraScreen.
     * Both paths mark the source as GALLERY.
     */
    fun onUriPicked(uri: Uri) {
        when (this.kind) {
            14 -> {
                val fragment = this.target as CameraFragment
                fragment.viewModel.onIntent(
                    GalleryPhotoIntent(
                        uri,
                        PhotoSource.GALLERY
                    )
                )
                return
            }

            else -> {
                val screen = this.target as TalreRixCameraScreen
                screen.viewModel
                    .handleIntent(
                        PhotoPickedIntent(
                            Photo(
                                uri,
                                PhotoSource.GALLERY
                            )
                        )
                    )
                return
            }
        }
    }

    /**
     * Kinds 18 and 19 both build an action named ActionNavigateToDidYouKnowFragment, but from
     * different packages, and hand it to the object that rb.I_2.z returns for the screen. Any
     * other kind, which invoke only reaches with kind 20, passes the insight to the view's onClick
     * callback.
     */
    fun onInsightSelected(insight: PlantInsight) {
        when (this.kind) {
            18 -> {
                val navController = rb.I_2.z(this.target as PlantDetailsFromResultsScreen)
                navController.o(ActionNavigateToDidYouKnowFragment(insight))
                return
            }

            19 -> {
                val navController = rb.I_2.z(this.target as PlantDetailsScreen)
                navController.o(
                    ActionNavigateToDidYouKnowFragment2(
                        insight
                    )
                )
                return
            }

            else -> {
                (this.target as PlantUniqueInfoView).onClick.invoke(insight)
                return
            }
        }
    }

    /**
     * selection!! throws NullPointerException when no date was picked. DateTime(millis) splits the
     * instant into fields using Joda's default time zone.
     */
    fun onDateMillisPicked(selection: Long?) {
        when (this.kind) {
            25 -> {
                val millis = selection!!
                val time: BaseDateTime = DateTime(millis)
                val screen = this.target as NewReminderScreen
                val viewModel = screen.viewModel
                val year = time.year
                val month = time.monthOfYear
                val day = time.dayOfMonth
                // Kind 25 sends Joda's month of year as it is, numbered 1 to 12, so a March date
                // sends 3.
                viewModel.handleIntent(ReminderDatePicked(year, month, day))
                return
            }

            else -> {
                val millis = selection!!
                val time: BaseDateTime = DateTime(millis)
                val screen = this.target as EditReminderScreen
                val viewModel = screen.viewModel
                val year = time.year
                // Unlike kind 25, this subtracts one from the month, so a March date sends 2.
                // ReminderDateChanged thus gets months numbered 0 to 11.
                val month = time.monthOfYear - 1
                val day = time.dayOfMonth
                viewModel.handleIntent(ReminderDateChanged(year, month, day))
                return
            }
        }
    }

    /**
     * For kind 12, value is ignored and BillingEvent.third is always sent. Kind 17 maps true to
     * enabled and false to disabled. The else branch, which invoke reaches with kind 24, also
     * ignores value and always sends OpenPayWallUiEvent.INSTANCE.
     */
    fun onToggle(value: Boolean) {
        when (this.kind) {
            12 -> {
                (this.target as BillingViewModel).sendEvent(BillingEvent.third)
                return
            }

            17 -> {
                if (value) {
                    (this.target as OnboardingViewModel).sendEvent(PurposesEvent.enabled)
                } else {
                    (this.target as OnboardingViewModel).sendEvent(PurposesEvent.disabled)
                }
                return
            }

            else -> {
                (this.target as TalreRixViewModel).sendEvent(OpenPayWallUiEvent.INSTANCE)
                return
            }
        }
    }

    /**
     * Kind 0 stores a failure state on the M_2 target and removes its path from a shared registry.
     * Kind 4 settles adapter.d from the outcome. Kind 5 cancels its target. Any other kind resumes
     * a continuation.
     */
    fun onError(throwable: Throwable?) {
        when (this.kind) {
            0 -> {
                if (throwable != null) {
                    (this.target as M_2).g.h(j_2(throwable))
                }
                // The path is removed even when throwable is null. The shared M_2.j is changed
                // here only while holding M_2.k.
                val lock = M_2.k
                val store = this.target as M_2
                synchronized(lock) {
                    M_2.j.remove(store.d().absolutePath)
                }
                return
            }

            4 -> {
                val adapter = this.target as t1.m_2
                if (throwable == null) {
                    // A null throwable means normal completion, so the future must already be
                    // done; otherwise IllegalArgumentException is thrown.
                    if (!adapter.d.isDone) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (throwable is CancellationException) {
                    // Cancellation is passed on as cancel(true), not as a failure value.
                    adapter.d.cancel(true)
                } else {
                    val future = adapter.d
                    // The exception is unwrapped by one level: one with a cause passes that cause
                    // to d.k, and one without passes itself.
                    val cause = throwable.cause
                    future.k(cause ?: throwable)
                }
                return
            }

            5 -> {
                (this.target as C4.l_2).cancel(false)
                return
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = this.target as rb.j_2<Unit>
                // The throwable is dropped, so the continuation always resumes with success, even
                // after a failure.
                continuation.resumeWith(Result.success(Unit))
                return
            }
        }
    }
}
