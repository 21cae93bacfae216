package app.zenvoto

import config.Environment

internal class ZenvotoTrackerHelperImpl(
        private val zenvotoAppId: Int,
        zenvotoConfig: ZenvotoConfig,
) : ZenvotoTrackerHelper {
    private val contactFieldId: Int = zenvotoConfig.contactFieldId

    override fun getContactFieldId() = contactFieldId

    override fun buildContactValue(userId: String, isNotDdTestEnvironment: Boolean): String {
        // Release on production gives "42#u1" for app id 42 and user "u1". Otherwise the value is
        // "<code>_42#u1".
        val env = if (isNotDdTestEnvironment) "" else "${kotlin.text.l_2.k(Environment.STAGE2.code)}_"
        return "$env${zenvotoAppId}#$userId"
    }
}
