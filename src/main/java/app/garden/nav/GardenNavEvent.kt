package app.garden.nav

/** What QuaroZoViewModel sends back to the garden screen. */
interface GardenNavEvent
