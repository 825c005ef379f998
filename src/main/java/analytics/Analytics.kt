/*
 * Names the app's AnalyticsLoggers as Analytics in the analytics package.
 */
package analytics

typealias Analytics = app.analytics.AnalyticsLoggers
