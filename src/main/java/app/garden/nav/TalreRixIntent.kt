package app.garden.nav

/** Garden screen events that leave the garden: open the paywall, search. */
enum class TalreRixIntent : GardenNavEvent { premium, search }
