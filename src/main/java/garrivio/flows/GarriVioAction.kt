package garrivio.flows

/** The event the disease card's back tap sends. */
typealias GarriVioAction = DiseaseCardNavigationEvents.Back
