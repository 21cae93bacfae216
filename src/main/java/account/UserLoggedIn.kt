package account

import com.jaldavex.user.domain.user.User

/**
 * The logged-in session, holding its user.
 */
data class UserLoggedIn(val user: User) : EmptyBase()
