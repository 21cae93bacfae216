package user.status

import com.jaldavex.user.api.UserStatusDto
import io.reactivex.Single
import retrofit2.http.GET

interface UserStatusService {

    /**
     * The path follows the other "v1/me" services; the first commit names none for this call.
     */
    @GET("v1/me/status")
    fun getUserStatus(): Single<UserStatusDto>
}
