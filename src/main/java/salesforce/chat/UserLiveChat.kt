/*
 * User details that fill the live chat pre-chat form.
 */
package salesforce.chat

data class UserLiveChat(
    val username: String,
    val email: String,
    val userId: Long,
    val segment: String
)
