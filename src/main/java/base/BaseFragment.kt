package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Fragment base of the screens. Once the view is created it starts [observeState],
 * [observeEvents] and [observeEffects]; [onScreenStarted] and [onScreenStopped] follow onStart and
 * onStop. The one-letter members are the same lifecycle calls under the names some screens use:
 * x onCreate, y onCreateView, J onViewCreated, H onResume, A onDestroyView. Other screens use the
 * longer names below (requireHostActivity, viewLifecycleOwner(), ensureAnimationInfo()).
 */
abstract class BaseFragment : Fragment() {
    /** Set by overrides of [A] and [H] where they stand for the framework's super call. */
    var A0 = false

    open fun observeState() {}
    open fun observeEvents() {}
    open fun observeEffects() {}
    open fun onScreenStarted() {}
    open fun onScreenStopped() {}

    open fun x(bundle: Bundle?) {}
    open fun y(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)
    open fun J(view: View, savedInstanceState: Bundle?) {
        observeState()
        observeEvents()
        observeEffects()
    }
    open fun H() {}
    open fun A() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        x(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        y(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        J(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        onScreenStarted()
    }

    override fun onResume() {
        super.onResume()
        H()
    }

    override fun onStop() {
        onScreenStopped()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        A()
    }

    fun <I, O> M(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    fun requireHostActivity(): FragmentActivity = requireActivity()
    fun requireHostContext(): Context = requireContext()
    fun viewLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
    val FragmentActivity.backDispatcher: OnBackPressedDispatcher get() = onBackPressedDispatcher
    fun ensureAnimationInfo(): AnimationInfo = AnimationInfo()

    /** The fragment's transition settings. */
    inner class AnimationInfo {
        var transitionCallback: SharedElementCallback?
            get() = null
            set(value) = setEnterSharedElementCallback(value)
        var sharedElementEnterTransition: Any?
            get() = this@BaseFragment.sharedElementEnterTransition
            set(value) { this@BaseFragment.sharedElementEnterTransition = value }
    }
}
