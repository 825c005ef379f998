package app.garden.nav

/** What the garden screen asks of QuaroZoViewModel. */
interface GardenAction
