package com.google.crypto.tink.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope tied to a view model's life. */
object u_2 {
    @JvmStatic
    fun e(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
