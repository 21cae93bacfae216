/*
 * Drives the betting slip activity through effects. It closes the bottom sheet once a logged-in
 * session with restricted access appears. It also follows the placed bet status, disabling
 * dragging and the toolbar buttons while a bet is ongoing and enabling them again otherwise. A
 * navigation lock is held between pause and resume.
 */
package com.jaldavex.galsavex

import account.UserLoggedIn
import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.JaldavexToolbarConfiguration
import com.jaldavex.user.UserSessionManager
import java.util.concurrent.TimeUnit
import placebet.PlaceBetStatus

internal class BettingSlipActivityViewModel(
    appContext: Context,
    userManager: UserSessionManager,
    private val lockManager: NavigationLockManager,
    private val bettingSlipManager: BettingSlipManager,
) : ActivityBaseViewModel<Unit, BettingSlipActivityViewEffect>(appContext, Unit) {
    init {
        userManager
            .observeSession()
            .filter { (it as? UserLoggedIn)?.user?.isRestrictedAccess.isTrue() }
            .firstElement()
            .ignoreElement()
            .subscribe {
                sendEffect(BettingSlipActivityViewEffect.CloseBottomSheet)
            }.addDisposable()

        // Debouncing emits a status only after 300 ms without a newer one; for example, ONGOING
        // followed 100 ms later by another status yields only the second.
        bettingSlipManager
            .placedBetStatusStream
            // Debounced so the toolbar can't be clicked before the recap is displayed
            .debounce(PLACE_BET_STATUS_TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribe(::onPlaceBetStatus)
            .addDisposable()
    }

    fun closeIfNotOngoing() {
        // A null status also counts as not ongoing and closes the sheet.
        if (bettingSlipManager.getPlacedBetStatus() != PlaceBetStatus.ONGOING) {
            sendEffect(BettingSlipActivityViewEffect.CloseBottomSheet)
        }
    }

    /**
     * The lock is held while the activity is paused and released on resume, or when the activity
     * is destroyed without resuming; the calls must use the same key.
     */
    override fun onPause() {
        lockManager.lock("GalsaVexActivityLock")
    }

    override fun onResume() {
        lockManager.unlock("GalsaVexActivityLock")
    }

    override fun onCleared() {
        // Releases the lock even when the activity ends after a pause with no resume.
        lockManager.unlock("GalsaVexActivityLock", false)
        super.onCleared()
    }

    private fun onPlaceBetStatus(status: PlaceBetStatus?) {
        // Any status other than ONGOING, null included, takes the else branch and restores
        // dragging and the toolbar.
        if (status == PlaceBetStatus.ONGOING) {
            sendEffect(BettingSlipActivityViewEffect.DisableBottomSheetDragging)
            // Dragging is disabled first, then the toolbar is locked, and the effects are sent in
            // that order.
            sendEffect(
                BettingSlipActivityViewEffect.SetupToolbar(
                    JaldavexToolbarConfiguration(
                        icon = JaldavexToolbar.LeftIconType.NONE,
                        balanceState = JaldavexToolbar.ButtonState.DISABLED,
                        userState = JaldavexToolbar.ButtonState.DISABLED,
                        myBetsState = JaldavexToolbar.ButtonState.DISABLED,
                    ),
                ),
            )
        } else {
            sendEffect(BettingSlipActivityViewEffect.EnableBottomSheetDragging)
            sendEffect(
                BettingSlipActivityViewEffect.SetupToolbar(
                    JaldavexToolbarConfiguration(
                        icon = JaldavexToolbar.LeftIconType.CLOSE,
                        balanceState = JaldavexToolbar.ButtonState.ENABLED,
                        userState = JaldavexToolbar.ButtonState.ENABLED,
                        myBetsState = JaldavexToolbar.ButtonState.ENABLED,
                    ),
                ),
            )
        }
    }

    companion object {
        /**
         * In milliseconds, as passed to debounce.
         */
        private const val PLACE_BET_STATUS_TIMEOUT = 300L
    }
}
