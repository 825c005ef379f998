/*
 * Shows the form for creating a plant care reminder and forwards each row tap and the save button
 * to NewReminderViewModel. onCreateView inflates the layout and builds the binding, onViewCreated
 * wires back handling, insets, state collectors and click listeners, and onDestroyView drops the
 * binding, so binding may only be read between those two callbacks. Public state arrives through a
 * flow collected only while the view is resumed, and it switches the save button between usable
 * and blocked. The toolbar back icon and the system back button both end in the same navigateUp
 * call.
 */
package com.melvario.cyvato.presentation.screens.reminder.createnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.melvario.cyvato.presentation.screens.reminder.views.ReminderRowView
import com.melvario.cyvato.presentation.views.ButtonWithProgressBar
import databinding.FragmentNewReminderBinding
import kotlinx.coroutines.launch
import newreminder.NewReminderPublicState
import app.reminder.NewReminderScreenArgs
import newreminder.NewReminderScreenRoute
import newreminder.NewReminderUIState
import app.reminder.NewReminderViewModel
import app.reminder.collectLifecycleState
import app.reminder.createRepeatFormatter
import app.reminder.launchCollect
import app.insets.PaywallScreenState
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reminderchanges.DateFormatter
import reminderchanges.PendingChanges
import remindersaver.ReminderSaver
import app.reminders.ReminderRepeatPicker
import windowinsets.WindowInsetsHelper
import app.format.ReminderRepeatFormatter
import com.melvario.cyvato.presentation.screens.reminder.common.ReminderType
import java.text.SimpleDateFormat
import java.util.Locale

class NewReminderScreen : Fragment(), AndroidScopeComponent {
    /**
     * Koin scope bound to this fragment, so definitions resolved through it share the fragment's
     * lifetime.
     */
    override val scope: Scope by fragmentScope()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentNewReminderBinding? = null
    /**
     * Throws NullPointerException when read outside that window, for example from a click handled
     * after onDestroyView.
     */
    val binding: FragmentNewReminderBinding get() = _binding!!
    val args: NewReminderScreenArgs by navArgs()
    /**
     * The view model receives args.talreRixParams, so the navigation args are read when
     * the view model is first accessed.
     */
    val viewModel: NewReminderViewModel by viewModel {
        // Only the plant from the navigation args is handed to the view model as its construction
        // parameter.
        parametersOf(args.plant)
    }
    /**
     * Resolved on first access without synchronization, so it must first be read from a single
     * thread.
     */
    private val dateFormatter: DateFormatter by inject(mode = LazyThreadSafetyMode.NONE)
    private val reminderSaver: ReminderSaver = ReminderSaver()
    private val pendingChanges: PendingChanges = PendingChanges()
    val repeatPicker = ReminderRepeatPicker()
    val repeatFormatter by lazy(LazyThreadSafetyMode.NONE) { createRepeatFormatter() }
    val insetsViewModel: PaywallScreenState by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        WindowInsetsHelper.applyWindowInsets(this)

        // Every collector here runs in the view's lifecycleScope, so it is cancelled when the view
        // lifecycle is destroyed, before onDestroyView clears the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            collectLifecycleState(this@NewReminderScreen, Lifecycle.State.STARTED, this@NewReminderScreen)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            launchCollect(this@NewReminderScreen, Lifecycle.State.STARTED, this@NewReminderScreen)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below RESUMED and
            // starts a new one on each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.publicState.collect {
                    renderPublicState(it)
                }
            }
        }

        // Effects are also collected only while RESUMED, so navigation never starts from a paused
        // fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            this@NewReminderScreen.launchCollect(Lifecycle.State.RESUMED, this@NewReminderScreen)
        }

        // The toolbar back icon shares executeBackDelegate with the system back callback below.
        binding!!.ivBack.setOnClickListener {
            executeBackDelegate()
        }

        binding!!.reminder.setOnClickListener {
            viewModel.onReminderClicked()
        }

        binding!!.date.setOnClickListener {
            viewModel.onDateClicked()
        }

        binding!!.time.setOnClickListener {
            viewModel.onTimeClicked()
        }

        // Save is only requested here; the button is blocked once a SAVING state reaches
        // renderPublicState.
        binding!!.btnSetReminder.setOnClickListener {
            viewModel.onSaveClicked()
        }

        binding!!.repeat.setOnClickListener {
            viewModel.onRepeatClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131558481, container, false)
        // Id of the first required child that turns out to be missing
        var missingId = 2131361947
        // Children are checked in a fixed order, and missingId is updated just before each lookup;
        // if btnSetReminder is found but date is not, the throw below reports 2131362035.
        val btnSetReminder = ViewBindings.findChildViewById<ButtonWithProgressBar>(view, 2131361947)
        if (btnSetReminder != null) {
            val root = view as ConstraintLayout
            missingId = 2131362035
            val date = ViewBindings.findChildViewById<ReminderRowView>(view, 2131362035)
            if (date != null) {
                missingId = 2131362071
                // Views found only for this presence check are not kept; the binding receives just
                // the root, the button, the back icon and the row views.
                if (ViewBindings.findChildViewById<View>(view, 2131362071) != null) {
                    missingId = 2131362072
                    if (ViewBindings.findChildViewById<View>(view, 2131362072) != null) {
                        missingId = 2131362073
                        if (ViewBindings.findChildViewById<View>(view, 2131362073) != null) {
                            missingId = 2131362074
                            if (ViewBindings.findChildViewById<View>(view, 2131362074) != null) {
                                missingId = 2131362075
                                if (ViewBindings.findChildViewById<View>(view, 2131362075) != null) {
                                    missingId = 2131362195
                                    val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362195)
                                    if (ivBack != null) {
                                        missingId = 2131362197
                                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362197) != null) {
                                            missingId = 2131362328
                                            val plant = ViewBindings.findChildViewById<ReminderRowView>(view, 2131362328)
                                            if (plant != null) {
                                                missingId = 2131362430
                                                val reminder = ViewBindings.findChildViewById<ReminderRowView>(view, 2131362430)
                                                if (reminder != null) {
                                                    missingId = 2131362431
                                                    val repeat = ViewBindings.findChildViewById<ReminderRowView>(view, 2131362431)
                                                    if (repeat != null) {
                                                        missingId = 2131362591
                                                        val time = ViewBindings.findChildViewById<ReminderRowView>(view, 2131362591)
                                                        if (time != null) {
                                                            missingId = 2131362596
                                                            if (ViewBindings.findChildViewById<View>(view, 2131362596) != null) {
                                                                missingId = 2131362691
                                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362691) != null) {
                                                                    // The root layout fills two of the constructor's
                                                                    // positions.
                                                                    _binding = FragmentNewReminderBinding(
                                                                        root,
                                                                        btnSetReminder,
                                                                        root,
                                                                        date,
                                                                        ivBack,
                                                                        plant,
                                                                        reminder,
                                                                        repeat,
                                                                        time
                                                                    )
                                                                    return root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the
        // resource name shown in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun renderReminderScreenRoute(newReminderScreenRoute: NewReminderScreenRoute) {
        when (newReminderScreenRoute) {
            NewReminderScreenRoute.CLOSE -> {
                // Navigates first, then tells the view model the CLOSE route was handled; any
                // other route is ignored here.
                findNavController().navigateUp()
                viewModel.onNavigationStateConsumed()
            }
            else -> Unit
        }
    }

    private fun renderUIState(uiState: NewReminderUIState) {
        // A null reminderType leaves the reminder row's description as it was; the enum is matched
        // by name, so valueOf throws IllegalArgumentException if the state's type has a name that
        // ReminderType lacks.
        uiState.reminderType?.let { binding!!.reminder.setDescription(getString(ReminderType.valueOf(it.name).stringResId)) }
        // The date uses a fixed English locale, while the time below follows the device locale; HH
        // is a 24-hour field, so two in the afternoon shows as 14:00.
        binding!!.date.setDescription(SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(uiState.date.toDate()))
        binding!!.time.setDescription(SimpleDateFormat("HH:mm", Locale.getDefault()).format(uiState.date.toDate()))
        // A new formatter is built from the current resources on each render.
        binding!!.repeat.setDescription(ReminderRepeatFormatter(resources).format(uiState.repeatValue, uiState.repeatType))
    }

    private fun renderPublicState(publicState: NewReminderPublicState) {
        when (publicState) {
            NewReminderPublicState.IDLE -> {
                binding!!.btnSetReminder.isEnabled = true
                binding!!.btnSetReminder.isClickable = true
            }
            // Disabling and making the button unclickable while saving keeps repeated taps from
            // sending more save requests; states other than IDLE and SAVING leave the button
            // unchanged.
            NewReminderPublicState.SAVING -> {
                binding!!.btnSetReminder.isEnabled = false
                binding!!.btnSetReminder.isClickable = false
            }
            else -> Unit
        }
    }

    /**
     * Enabled from creation, so it takes every back press while it is registered.
     */
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            executeBackDelegate()
        }
    }

    private fun executeBackDelegate() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        this._binding = null
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }

}
