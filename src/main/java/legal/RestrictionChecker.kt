/*
 * Decides whether the user is restricted by chaining legal API calls. The location restriction is
 * fetched first. If it is forbidden, the answer is true with no further calls; otherwise the
 * universe restriction and the legal context are fetched together, and either one can make the
 * result true.
 */
package legal

import regulation.UserRegulationBehavior
import com.jaldavex.sdk.extension.isNullOrFalse
import com.jaldavex.user.legal.LocationRestriction
import io.reactivex.Single

class RestrictionChecker(
    private val legalApiClient: LegalApiClient,
    private val regulationBehavior: UserRegulationBehavior,
) {
    fun isRestricted(): Single<Boolean> {
        return legalApiClient.isLocationRestricted()
            .flatMap { checkUniverseRestriction(it) }
    }

    private fun checkUniverseRestriction(
        restriction: LocationRestriction
    ): Single<Boolean> {
        // This branch runs when isNullOrFalse holds for isForbidden. zipWith waits for both
        // requests, so a failure in either one fails the whole Single.
        if (restriction.isForbidden.isNullOrFalse()) {
            return legalApiClient.isUniverseRestricted()
                .zipWith(
                    legalApiClient.getLegalContext(),
                    ::isRestrictedForUser
                )
        }

        return Single.just(true)
    }

    private fun isRestrictedForUser(
        isRestrictedUniverse: Boolean,
        legalContext: LegalContext,
    ): Boolean {
        // Restricted if the universe flag is set, or if regulationBehavior rejects the mapped
        // regulator, which includes the FORBIDDEN fallback.
        return isRestrictedUniverse ||
                regulationBehavior.isRegulatorIdRestricted(legalContext.regulatorId)
    }
}
