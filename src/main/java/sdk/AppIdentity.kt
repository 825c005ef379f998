package sdk

/** The application id the analytics SDK reports under. */
object AppIdentity {
    @Volatile
    private var applicationId = ""

    @JvmStatic
    fun getApplicationId(): String = applicationId

    @JvmStatic
    fun setApplicationId(id: String) { applicationId = id }
}
