package com.melvario.cyvato.presentation.screens.diseases.diagnosesearch

/** Injected into [DiseasesSearchScreen]; the screen holds it without calling it. */
class DeferredActionHandler
