package c9

import kotlinx.coroutines.flow.MutableStateFlow

/** Activity UI state: a holds the current system bar insets. */
class e_2 {
    @JvmField val a = MutableStateFlow(a_2(0, 0, 0, 0))
}
