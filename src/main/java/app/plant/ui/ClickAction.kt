package app.plant.ui

/** Navigation drawer item clicked, in drawer order. */
enum class ClickAction { first, second, third, fourth, fifth, sixth }

typealias ClickIntent = ClickAction
