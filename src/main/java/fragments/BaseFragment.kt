package fragments

/** The screens base: provides requireHostActivity, requireHostContext, viewLifecycleOwner() and ensureAnimationInfo() that SearchFragment and EditReminderScreen call. */
typealias BaseFragment = base.BaseFragment
