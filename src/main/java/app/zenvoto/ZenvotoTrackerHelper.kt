package app.zenvoto

/** The contact field and the contact value that a logged-in or registered user is sent under. */
interface ZenvotoTrackerHelper {
    fun getContactFieldId(): Int

    fun buildContactValue(userId: String, isNotDdTestEnvironment: Boolean): String
}
