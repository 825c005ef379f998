package com.melvario.cyvato.presentation

import androidx.lifecycle.ViewModel

/** MainActivity's state that outlives a configuration change. */
class MainViewModel : ViewModel() {
    val resumeGuard = ResumeGuard()
}

/** Remembers whether the user is leaving the app for an outside page, so the return is not taken for a fresh start. */
class ResumeGuard {
    var leavingApp = false
        private set

    fun setLeavingApp(value: Boolean) {
        leavingApp = value
    }
}
