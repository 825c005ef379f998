package app.callbacks2

/** The data store states (N_2) under the names GardenPlantMapper and GardenPlantsLoader use. */
typealias StateResult = N_2
typealias InvalidState = O_2
typealias DataStoreFailedState = k_2
typealias FailureState = j_2
typealias HttpClient = c_2
