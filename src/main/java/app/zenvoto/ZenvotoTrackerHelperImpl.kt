/*
 * Builds the Zenvoto contact value from the app id, a hash sign and the user id, for example 42#u1
 * when the flag is true; otherwise the value is prefixed with the lowercase STAGE2 code and an
 * underscore.
 */
package app.zenvoto

import config.Environment2 as Environment

class ZenvotoTrackerHelperImpl(
        private val zenvotoAppId: Int,
        zenvotoConfig: ZenvotoConfig,
) : ZenvotoTrackerHelper {
    private val contactFieldId: Int = zenvotoConfig.contactFieldId

    override fun getContactFieldId() = contactFieldId

    override fun buildContactValue(userId: String, isNotDdTestEnvironment: Boolean): String {
        val env = if (isNotDdTestEnvironment) "" else "${Environment.STAGE2.code.lowercase()}_"
        return "$env${zenvotoAppId}#$userId"
    }
}
