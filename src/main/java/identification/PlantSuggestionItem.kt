/*
 * Makes app.talrerix's suggestion item type usable in the identification package.
 */
package identification

typealias PlantSuggestionItem = app.talrerix.PlantSuggestionItem
