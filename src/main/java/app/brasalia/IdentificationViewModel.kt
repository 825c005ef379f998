package app.brasalia

/** The event that opens the disease search with the popular diseases. */
typealias IdentificationViewModel = OpenDiseasesSearchScreen
