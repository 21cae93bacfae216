package accountstatus

import com.jaldavex.user.api.AccountStatusDto
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * Retrofit service used by AccountStatusRepository.
 */
interface AccountStatusService {
    @GET("v1/me/account/status")
    fun getUserStatusReason(): Single<AccountStatusDto>
}

class AccountStatusRepository(retrofit: Retrofit) {

    private val service: AccountStatusService = retrofit.create(AccountStatusService::class.java)

    fun getUserStatusReason(): Single<AccountStatusDto> = service.getUserStatusReason()
}

/**
 * Tells why the account has its status (statusReasonId), asked on every call.
 */
class AccountStatusManager(private val repository: AccountStatusRepository) {

    fun getUserStatusReason(): Single<AccountStatusDto> = repository.getUserStatusReason()
}
