/*
 * A fragment screen for editing a reminder, built from lazily created collaborators and a view
 * binding. onCreateView inflates the layout, checks that each required child exists and stores the
 * needed ones in an EditReminderBinding. onViewCreated then uses that binding to register the back
 * callback, apply the default system bar colors, start three coroutines in the view lifecycle's
 * scope and attach a click listener to five views. The binding is non-null only between
 * onCreateView and onDestroyView, and every binding!! access relies on that window.
 */
package com.melvario.cyvato.presentation.screens.reminder.edit

import activity.BackCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import app.insights.FragmentArgumentsGetter
import com.melvario.cyvato.presentation.screens.reminder.views.ReminderRowView
import com.melvario.cyvato.presentation.views.ButtonWithProgressBar
import coroutines.CoroutineLauncher
import databinding.EditReminderBinding
import dateformat.DateFormatter
import fragments.BaseFragment
import app.talrerix.ServiceResolverLambda
import lifecycleowners.LifecycleOwners
import navargs.ArgsLazy
import app.reminder.edit.ClickDebounceListener
import app.reminder.edit.CollectSideEffectsCoroutine
import app.reminder.edit.EditReminderScreenArgs
import app.reminder.edit.EditReminderViewModel
import app.reminder.edit.LoadDataLauncher
import app.reminder.edit.ResourcesProviderLambda
import app.reminder.edit.ScreenEventsLauncher
import app.reminders.ReminderRepeatPicker
import scopes.ModuleRegistry
import systembars.SystemBars
import timeformat.TimeFormatter
import viewfinder.ViewFinder
import app.di2.ViewModelCreator

class EditReminderScreen : BaseFragment() {

    val navArgs = ArgsLazy(EditReminderScreenArgs::class, FragmentArgumentsGetter(12, this))
    /**
     * Assigned only inside the lookup in onCreateView and cleared in onDestroyView.
     */
    var binding: EditReminderBinding? = null

    /**
     * LazyThreadSafetyMode.NONE builds the view model on first access without locking, so it must
     * only be read from one thread.
     */
    val viewModelLazy: Lazy<Any?> =
        lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelCreator(ModuleRegistry.scopeOf(this), this, ResourcesProviderLambda(this, 1), 19),
        )
    val navigator: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ServiceResolverLambda(this, 8))
    val timeFormatter = TimeFormatter()
    val dateFormatter = DateFormatter()
    /**
     * Unlike the other lazies, this one uses the default synchronized mode.
     */
    val resourcePreparation: Lazy<Any?> = lazy(ResourcesProviderLambda(this, 0))
    val reminderRepeatPicker = ReminderRepeatPicker()

    val backCallback = BackCallback(18, this)

    /**
     * The first read builds the view model, and the cast throws ClassCastException if the creator
     * returns another type.
     */
    val viewModel: EditReminderViewModel
        get() = viewModelLazy.value as EditReminderViewModel

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val v = inflater.inflate(2131558478, group, false)
        // Binds the layout's views; the first one that is missing is named in the error.
        var missingId = 2131361947
        // Each lookup records its id in missingId before searching. A null result leaves the
        // labeled block with null, so missingId still holds the failing id.
        val root = run lookup@{
            val btnSetReminder = ViewFinder.findChild(v, 2131361947) as ButtonWithProgressBar? ?: return@lookup null
            // The root is cast rather than looked up, and it is passed twice to the binding: as
            // the root and again as a layout argument.
            val layout = v as ConstraintLayout
            missingId = 2131362035
            val date = ViewFinder.findChild(v, 2131362035) as ReminderRowView? ?: return@lookup null
            missingId = 2131362071
            // These lookups only check that the view exists; their results are not stored in the
            // binding.
            ViewFinder.findChild(v, 2131362071) ?: return@lookup null
            missingId = 2131362072
            ViewFinder.findChild(v, 2131362072) ?: return@lookup null
            missingId = 2131362073
            ViewFinder.findChild(v, 2131362073) ?: return@lookup null
            missingId = 2131362074
            ViewFinder.findChild(v, 2131362074) ?: return@lookup null
            missingId = 2131362075
            ViewFinder.findChild(v, 2131362075) ?: return@lookup null
            missingId = 2131362195
            val ivBack = ViewFinder.findChild(v, 2131362195) as AppCompatImageView? ?: return@lookup null
            missingId = 2131362197
            ViewFinder.findChild(v, 2131362197) as AppCompatImageView? ?: return@lookup null
            missingId = 2131362328
            val extraRow = ViewFinder.findChild(v, 2131362328) as ReminderRowView? ?: return@lookup null
            missingId = 2131362430
            val secondExtraRow = ViewFinder.findChild(v, 2131362430) as ReminderRowView? ?: return@lookup null
            missingId = 2131362431
            val repeat = ViewFinder.findChild(v, 2131362431) as ReminderRowView? ?: return@lookup null
            missingId = 2131362591
            val time = ViewFinder.findChild(v, 2131362591) as ReminderRowView? ?: return@lookup null
            missingId = 2131362596
            ViewFinder.findChild(v, 2131362596) ?: return@lookup null
            missingId = 2131362691
            ViewFinder.findChild(v, 2131362691) as AppCompatTextView? ?: return@lookup null
            binding =
                EditReminderBinding(
                    layout,
                    btnSetReminder,
                    layout,
                    date,
                    ivBack,
                    extraRow,
                    secondExtraRow,
                    repeat,
                    time,
                )
            layout
        }
        if (root == null) {
            // getResourceName turns the recorded numeric id into a readable resource name for the
            // message.
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
        }
        return root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The callback is registered against the view lifecycle owner, not the fragment itself.
        requireHostActivity().backDispatcher.addCallback(viewLifecycleOwner(), backCallback)
        SystemBars.applyDefaultColors(this)

        // Data loading is tied to STARTED, while screen events and side effects below are tied to
        // RESUMED. All three run in the scope obtained from the view lifecycle owner.
        val started = Lifecycle.State.STARTED
        CoroutineLauncher.launch(
            LifecycleOwners.coroutineScopeOf(viewLifecycleOwner()),
            null,
            0,
            LoadDataLauncher(this, started, null, this),
            3,
        )
        val resumed = Lifecycle.State.RESUMED
        CoroutineLauncher.launch(
            LifecycleOwners.coroutineScopeOf(viewLifecycleOwner()),
            null,
            0,
            ScreenEventsLauncher(this, resumed, null, this),
            3,
        )
        CoroutineLauncher.launch(
            LifecycleOwners.coroutineScopeOf(viewLifecycleOwner()),
            null,
            0,
            CollectSideEffectsCoroutine(this, resumed, null, this),
            3,
        )

        // Each listener gets its own index: 0 for back, 1 for date, 2 for time, 3 for the
        // set-reminder button and 4 for repeat.
        binding!!.ivBack.setOnClickListener(
            ClickDebounceListener(this, 0),
        )

        binding!!.date.setOnClickListener(
            ClickDebounceListener(this, 1),
        )

        binding!!.time.setOnClickListener(
            ClickDebounceListener(this, 2),
        )

        binding!!.btnSetReminder.setOnClickListener(
            ClickDebounceListener(this, 3),
        )

        binding!!.repeat.setOnClickListener(
            ClickDebounceListener(this, 4),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy go while the fragment instance lives
        // on; any later binding!! throws.
        binding = null
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
