package com.melvario.cyvato.presentation.views

/** java.lang.String.concat, which the views of this package call to build their error messages. */
internal fun String.concat(str: String): String = this + str
