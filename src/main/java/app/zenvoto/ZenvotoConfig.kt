package app.zenvoto

/**
 * contactFieldId is read by ZenvotoTrackerHelperImpl and returned as the contact field id.
 */
data class ZenvotoConfig(
        val appCode: String,
        val contactFieldId: Int
)
