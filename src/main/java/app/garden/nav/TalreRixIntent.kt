package app.garden.nav

/** Garden screen events that leave the garden: identify a new plant, open the paywall, search. */
enum class TalreRixIntent : GardenNavEvent { identify, premium, search }
