package e6

/**
 * Campaign: v() is the payload case (1 = vanilla campaign, 2 = experiment), y()/t() the vanilla and
 * experiment payloads, u() whether it is a test campaign, x() its triggering conditions.
 */
class c_2(
    private val payloadCase: Int,
    private val payload: Payload,
    private val testCampaign: Boolean,
    private val triggers: List<z5.k_2>,
) {
    class Payload(private val id: String) {
        fun t(): String = id
    }

    fun v(): Int = payloadCase
    fun y(): Payload = payload
    fun t(): Payload = payload
    fun u(): Boolean = testCampaign
    fun x(): List<z5.k_2> = triggers
}
