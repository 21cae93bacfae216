/*
 * Builds, once per instance, a Completable that completes the first time the session stream emits
 * a logged-in user with restricted access, and that errors if the stream ends first.
 * fetchSuggestedStakes subscribes to the storage's save and does not handle its result.
 */
package com.jaldavex.androidsportmodule.features.galsavex

import account.EmptyBase
import account.UserLoggedIn
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.user.UserSessionManager
import app.injection2.SuggestedStakeStorage

class BettingSlipRestrictionGate(
    userManager: UserSessionManager,
    private val suggestedStakesRepository: SuggestedStakeStorage
) {
    private val restrictionGate = userManager
        .observeSession()
        .filter { it.isRestrictedUser() }
        .firstOrError()
        .ignoreElement()

    fun getRestrictionGate() = restrictionGate

    fun fetchSuggestedStakes() {
        suggestedStakesRepository.saveAsync().subscribe()
    }

    private fun EmptyBase.isRestrictedUser() = (this as? UserLoggedIn)?.user?.isRestrictedAccess.isTrue()
}
