package com.melvario.cyvato.presentation.screens.home

/** Where the plant camera was opened from. */
enum class TalreRixOrigin { Home }

/** What the home screen hands to the plant camera. */
data class TalreRixData(val origin: TalreRixOrigin)
