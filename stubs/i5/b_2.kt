// Stand-in for Crashlytics' rollout assignment record.
package i5

data class b_2(
    val rolloutId: String,
    val parameterKey: String,
    val parameterValue: String,
    val variantId: String,
    val templateVersion: Long,
)
