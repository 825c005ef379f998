/*
 * Pairs a non-null disease profile with a nullable probability as a Parcelable suggestion.
 */
package com.melvario.cyvato.domain.model.disease

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiseaseProfileSuggestions(
    val diseaseProfile: DiseaseProfile,
    val probability: Double?
) : Parcelable
