package campaignmodel

/** The in-app messaging campaigns fetched from the server. */
class CampaignsResponse(private val campaigns: List<Any?>) {
    fun getCampaignList(): List<Any?> = campaigns
}
