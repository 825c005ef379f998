/*
 * Names the onboarding purposes DiseaseCardRoutes within the purposes package.
 */
package purposes

typealias DiseaseCardRoutes = app.onboarding.purposes.DiseaseCardRoutes
