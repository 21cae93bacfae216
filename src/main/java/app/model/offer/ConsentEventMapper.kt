package app.model.offer

import account.EmptyBase
import account.UserLoggedIn

/**
 * A registration ends logged in: the session holds the registered user.
 */
object ConsentEventMapper {
    fun toDomain(user: LoggedInRegisteredUser): EmptyBase = UserLoggedIn(user.user)
}
