/*
 * Holds one disease profile as Gson parses it from JSON. Each property is bound to its JSON key by
 * @SerializedName, so a Kotlin property can be renamed freely, but changing an annotation string
 * changes which key is read. The nested lists and the etiology object use classes from the
 * apidiseaseprofile model package. The suggestion and list responses in this package reuse this
 * class for each profile they carry.
 */
package com.melvario.cyvato.data.network.diseases

import com.google.gson.annotations.SerializedName
import com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile.ApiDiseaseProfileBadges
import com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile.ApiDiseaseProfileConnectedPlants
import com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile.ApiDiseaseProfileEtiology
import com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile.ApiDiseaseProfileInfoBlocks
import com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile.ApiDiseaseProfilePreventionAdvices
import com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile.ApiDiseaseProfileSymptoms
import com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile.ApiDiseaseProfileQuavoLor

/**
 * Every property is nullable, so a key missing from the JSON, or sent as null, leaves that
 * property null and callers must handle it. The createdAt and updatedAt timestamps stay raw
 * strings, with no date parsing here.
 */
data class ApiDiseaseProfile(
    @SerializedName("badges")
    val badges: List<ApiDiseaseProfileBadges>?,
    @SerializedName("connectedPlants")
    val connectedPlants: List<ApiDiseaseProfileConnectedPlants>?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("etiology")
    val etiology: ApiDiseaseProfileEtiology?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("infoBlocks")
    val infoBlocks: List<ApiDiseaseProfileInfoBlocks>?,
    @SerializedName("isInfective")
    val isInfective: Boolean?,
    @SerializedName("preventionAdvices")
    val preventionAdvices: List<ApiDiseaseProfilePreventionAdvices>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("symptoms")
    val symptoms: List<ApiDiseaseProfileSymptoms>?,
    @SerializedName("quavoLor")
    val quavoLor: List<ApiDiseaseProfileQuavoLor>?,
    @SerializedName("uniqueName")
    val uniqueName: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("version")
    val version: Int?
)
