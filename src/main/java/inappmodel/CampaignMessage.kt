package inappmodel

/** An in-app message of a campaign. */
class CampaignMessage(private val content: Content) {
    fun getContent(): Content = content

    class Content(private val messageTypeValue: Int) {
        fun getMessageTypeValue(): Int = messageTypeValue
    }
}
