package com.melvario.cyvato.presentation.screens.home

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melvario.cyvato.R
import home.ErrorType

/** Hides the soft keyboard of [view]'s window. */
fun Fragment.hideSoftKeyboard(view: View) {
    ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The message shown for an error of [type]. */
fun Fragment.getErrorMessage(type: ErrorType): String =
    getString(if (type.isNoInternet) R.string.no_internet_connection else R.string.something_went_wrong)
