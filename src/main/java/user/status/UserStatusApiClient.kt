/*
 * Fetches the user status through a Retrofit-created service and converts the returned DTO to the
 * account model with toUserStatus; the Single emits one mapped status or the request's error.
 */
package user.status

import account.UserStatusBase
import account.toUserStatus
import com.jaldavex.user.api.UserStatusDto
import io.reactivex.Single
import retrofit2.Retrofit

class UserStatusApiClient(retrofit: Retrofit) {

    private val userStatusService: UserStatusService = retrofit.create(UserStatusService::class.java)

    private fun mapStatus(status: UserStatusDto): UserStatusBase = status.toUserStatus()

    fun fetchUserStatus(): Single<UserStatusBase> {
        return userStatusService.getUserStatus()
            .map(::mapStatus)
    }
}
