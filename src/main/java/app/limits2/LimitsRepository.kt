/*
 * Passes limit reads straight to the API client and, after a successful update, asks the user
 * status repository to refresh.
 */
package app.limits2

import com.jaldavex.limits.api.LimitsRequestDto
import com.jaldavex.limits.model.Limits
import io.reactivex.Single
import user.status.UserStatusRepository

class LimitsRepository(
    private val limitsApiClient: LimitsApiClient,
    private val userStatusManager: UserStatusRepository
) {
    fun getLimits(): Single<Limits> {
        return limitsApiClient.fetchLimits()
    }

    /**
     * doOnSuccess runs only on success, so a failed update skips the refresh; the updated Limits
     * still reach the subscriber.
     */
    fun updateLimits(limitsRequest: LimitsRequestDto): Single<Limits> {
        return limitsApiClient.updateLimits(limitsRequest)
            .doOnSuccess { limits: Limits ->
                refreshUserStatus(limits)
            }
    }

    private fun refreshUserStatus(limits: Limits?) {
        userStatusManager.refresh()
    }

}
