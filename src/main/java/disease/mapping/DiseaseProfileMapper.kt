/*
 * Copies a network ApiDiseaseProfile into the domain DiseaseProfile field by field, with no
 * lookups or defaults added.
 */
package disease.mapping

import com.melvario.cyvato.data.network.diseases.ApiDiseaseProfile
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileBadges
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileConnectedPlants
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileEtiology
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileInfoBlocks
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfilePreventionAdvices
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileQuavoLor
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileSymptoms

/** Converts a network disease profile into the domain DiseaseProfile. */
class DiseaseProfileMapper {

    /**
     * Each nested list is mapped one element at a time into its domain class with ?.map, so a null
     * list stays null and an empty list stays empty. Etiology is a single object and goes through
     * ?.let the same way. Scalar fields such as id, status, version and the timestamps pass
     * through unchanged. For example, two API symptoms become two DiseaseProfileSymptoms, each
     * keeping its image and name.
     */
    fun toDomain(value: ApiDiseaseProfile): DiseaseProfile = DiseaseProfile(
        badges = value.badges?.map { DiseaseProfileBadges(it.image, it.name) },
        connectedPlants = value.connectedPlants?.map { DiseaseProfileConnectedPlants(it.image, it.name) },
        createdAt = value.createdAt,
        displayName = value.displayName,
        etiology = value.etiology?.let { DiseaseProfileEtiology(it.text, it.type) },
        id = value.id,
        images = value.images,
        infoBlocks = value.infoBlocks?.map { DiseaseProfileInfoBlocks(it.image, it.text) },
        isInfective = value.isInfective,
        preventionAdvices = value.preventionAdvices?.map { DiseaseProfilePreventionAdvices(it.image, it.title) },
        status = value.status,
        symptoms = value.symptoms?.map { DiseaseProfileSymptoms(it.image, it.name) },
        quavoLor = value.quavoLor?.map { DiseaseProfileQuavoLor(title = it.title, text = it.text, image = it.image) },
        uniqueName = value.uniqueName,
        updatedAt = value.updatedAt,
        version = value.version
    )
}
