package app.ui.tags

/** Soft-keyboard control through [view] before API 30. */
class LegacyOverlayHelper(@JvmField val view: android.view.View?)
