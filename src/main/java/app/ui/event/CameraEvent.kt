package app.ui.event

/** A one-off event of the disease identification screen. */
interface CameraEvent
