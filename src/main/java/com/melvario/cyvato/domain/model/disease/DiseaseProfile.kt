/*
 * Holds one disease profile as plain data: lists of badges, connected plants, info blocks,
 * prevention advices, symptoms and quavoLor entries, an etiology object, image strings, names,
 * status, timestamps and a version. Parcelize generates the Parcelable code, so the whole nested
 * graph can travel in a Bundle, which requires every nested profile type to be Parcelable itself.
 */
package com.melvario.cyvato.domain.model.disease

import android.os.Parcelable
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileBadges
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileConnectedPlants
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileEtiology
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileInfoBlocks
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfilePreventionAdvices
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileSymptoms
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileQuavoLor
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with no defaults, so each constructor call passes all sixteen values,
 * and readers must handle null.
 */
@Parcelize
data class DiseaseProfile(
    val badges: List<DiseaseProfileBadges>?,
    val connectedPlants: List<DiseaseProfileConnectedPlants>?,
    val createdAt: String?,
    val displayName: String?,
    val etiology: DiseaseProfileEtiology?,
    val id: String?,
    val images: List<String>?,
    val infoBlocks: List<DiseaseProfileInfoBlocks>?,
    val isInfective: Boolean?,
    val preventionAdvices: List<DiseaseProfilePreventionAdvices>?,
    val status: String?,
    val symptoms: List<DiseaseProfileSymptoms>?,
    val quavoLor: List<DiseaseProfileQuavoLor>?,
    val uniqueName: String?,
    val updatedAt: String?,
    val version: Int?
) : Parcelable
