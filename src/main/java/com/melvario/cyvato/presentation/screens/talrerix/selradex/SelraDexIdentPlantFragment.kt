/*
 * Shows a full-screen list of three identification tips with a close button, and logs a tips_shown
 * analytics event with source Identification. onCreateView inflates the layout and checks its
 * three required children, onViewCreated sets bar colors, top padding, navigation and the list
 * contents, and onDestroyView clears the binding. The close button and the system back button both
 * navigate up.
 */
package com.melvario.cyvato.presentation.screens.talrerix.selradex

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.SelraDexBinding
import org.koin.android.ext.android.inject
import systeminsets.StatusBarInset
import listing.ItemDiffCallback
import listing.ItemListAdapter
import tipsitem.ListItem
import windowinsets.WindowInsetsHelper

class SelraDexIdentPlantFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in onViewCreated rely on
     * onCreateView having run first.
     */
    private var binding: SelraDexBinding? = null
    /**
     * Built once per fragment instance on first use, without synchronization.
     */
    private val statusBarInset: StatusBarInset by lazy(LazyThreadSafetyMode.NONE) { StatusBarInset(this) }
    private val analytics: Analytics by inject(mode = LazyThreadSafetyMode.NONE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so coming back to this fragment from the back stack logs
        // the event again.
        this.analytics.logEvent("tips_shown", mapOf("source" to "Identification"))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // The same color resource is used for both the status bar and the navigation bar.
        WindowInsetsHelper.applyStatusBarColor(2131100452, this, true)
        WindowInsetsHelper.applyNavigationBarColor(2131100452, this, true)

        val topInset = statusBarInset.topInset()
        // The root is padded by the status bar inset so its content starts below that inset.
        binding!!.root.updatePadding(top = topInset)

        binding!!.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // The lazy adapter lives as long as the fragment, so a recreated list gets the same
        // instance along with the list submitted below.
        binding!!.tipsList.adapter = adapter
        // Three fixed items, each built from a string resource, a number from 1 to 3 and a
        // drawable id; the list is submitted again on each view creation.
        adapter.submitList(listOf(
            ListItem(getString(2132017358), 1, 2131231035),
            ListItem(getString(2132017357), 2, 2131231037),
            ListItem(getString(2132017356), 3, 2131231039)
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558484, container, false)
        // Id of the first required child that turns out to be missing
        var missingId = 2131362195
        val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362195)
        if (closeButton != null) {
            missingId = 2131362427
            val tipsList = ViewBindings.findChildViewById<RecyclerView>(view, 2131362427)
            if (tipsList != null) {
                missingId = 2131362603
                // This child is only checked for presence and is not stored in the binding.
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362603) != null) {
                    val root = view as ConstraintLayout
                    binding = SelraDexBinding(root, closeButton, tipsList)
                    return root
                }
            }
        }
        // Reached only when a lookup returned null; missingId holds the id of that failed lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private val adapter: ItemListAdapter by lazy {
        ItemListAdapter(ItemDiffCallback())
    }

    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        this.binding = null
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
