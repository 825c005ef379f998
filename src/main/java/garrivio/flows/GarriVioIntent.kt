package garrivio.flows

/** The disease card's back tap. */
data object GarriVioIntent
