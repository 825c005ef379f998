package app.garden.nav

/** What QuaroZoViewModel sends back to the garden screen. */
interface GardenNavEvent

/** The name GardenEventHandler gives the garden screen's events. */
typealias GardenEvent = GardenNavEvent

/** Ask for the camera permission before identifying a new plant. */
object RequestCameraPermission : GardenNavEvent

/** Open the identification camera to add a plant. */
object StartIdentification : GardenNavEvent

/** Open the identification camera, with the paywall told the garden sent the user. */
object OpenPaywall : GardenNavEvent
