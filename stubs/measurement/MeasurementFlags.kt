// Stand-in for Firebase Analytics' measurement feature flags.
package measurement

enum class MeasurementFlags { TRIGGER_NOTIFICATIONS }
