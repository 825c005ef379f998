package plant.identification.results

/** Partial rebind of a result: [gardenChanged] when the suggestion's garden plant changed. */
data class TalreRixResultsPayload(val gardenChanged: Boolean)
