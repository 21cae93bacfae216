/*
 * Converts a User to chat data, with null username and segment becoming empty.
 */
package salesforce.chat

import com.jaldavex.user.domain.user.User

fun User.toUserLiveChatData(): UserLiveChat {
    return UserLiveChat(
        username = username.value.orEmpty(),
        email = "",
        userId = userId,
        segment = segment.orEmpty()
    )
}
