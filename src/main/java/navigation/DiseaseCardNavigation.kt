/*
 * Names app.tordevel.DiseaseCardRoutes DiseaseCardNavigation within the navigation package.
 */
package navigation

typealias DiseaseCardNavigation = app.tordevel.DiseaseCardRoutes
