/*
 * PlantSuggestionItem here is the app.talrerix type of that name.
 */
package app.suggestions

typealias PlantSuggestionItem = app.talrerix.PlantSuggestionItem
