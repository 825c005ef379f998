/*
 * Names app.talrerix.PlantSuggestionItem within the plantsuggestion package.
 */
package plantsuggestion

typealias PlantSuggestionItem = app.talrerix.PlantSuggestionItem
