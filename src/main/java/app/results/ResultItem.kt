package app.results

import androidx.fragment.app.DialogFragment

/** The shown dialog that an update task is applied to. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ResultItem<T> = DialogFragment
