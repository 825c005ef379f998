package app.tordevel

import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint

/** Directions to the disease camera, see [DiseaseCardRoutes.camera]. */
fun DiseaseCardNavigation(entryPoint: DiseaseCardEntryPoint) = DiseaseCardRoutes.camera(entryPoint)
