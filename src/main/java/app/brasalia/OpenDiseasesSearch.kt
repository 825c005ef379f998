package app.brasalia

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

// ---------- Effects ----------

data class OpenDiseasesSearchScreen(val diseases: List<DiseaseProfile>): DiagnoseEvent
