/*
 * Drives a two-pane consent dialog: the state says which pane shows and holds the two consent
 * toggles, and each user action changes that state or ends the dialog. Popin and centre buttons
 * first send an analytics event, then either swap panes or hand both consents to the
 * ConsentManager and emit Dismiss. The saved-state flag isFromPopin sets the first pane, the top
 * icon and what back does. bindRelays has to run before saveConsent so the toggles in the state
 * follow the switches.
 */
package com.jaldavex.rgpd.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.consent.ConsentManager
import app.consent.RgpdConsentsState
import app.consent2.CnilAnalyticsTracker
import app.consent2.ConsentAction
import app.consent2.PromptAction
import app.legal.LegalPage
import com.jaldavex.architecture.FragmentBaseViewModel
import io.reactivex.Observable
import reg.jaldavex.sport.R

/**
 * Opened from the popin (the user has not chosen yet), the centre is one step behind it: back
 * returns to the popin and the dialog cannot be left without a choice. Opened from the settings,
 * the centre shows alone and back closes it.
 */
class RgpdPrivacyCenterViewModel(
    context: Context,
    private val consentManager: ConsentManager,
    private val cnilAnalyticsTracker: CnilAnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<RgpdPrivacyCenterViewState, RgpdPrivacyCenterEffect>(
    context,
    initialState(savedStateHandle.get<Boolean>(IS_FROM_POPIN) ?: false, consentManager),
    savedStateHandle
) {

    /**
     * Only the SavedStateHandle is passed here; the other constructor arguments are not passed
     * through this method.
     */
    interface Factory {
        fun createViewModel(savedStateHandle: SavedStateHandle): RgpdPrivacyCenterViewModel
    }

    /**
     * Read with the same key and default as the initial state, so this flag and the first pane
     * agree; a missing key counts as false.
     */
    private val isFromPopin = savedStateHandle.get<Boolean>(IS_FROM_POPIN) ?: false

    fun isWithoutPopin(): Boolean = !isFromPopin

    /**
     * Each emission copies one toggle into the state, which saveConsent reads later; both
     * subscriptions go through addDisposable.
     */
    fun bindRelays(publicityEnabledRelay: Observable<Boolean>, audienceEnabledRelay: Observable<Boolean>) {
        publicityEnabledRelay.subscribe { updateState { copy(isPublicityEnabled = it) } }.addDisposable()
        audienceEnabledRelay.subscribe { updateState { copy(isAudienceEnabled = it) } }.addDisposable()
    }

    /**
     * Saves both consents as on, whatever the centre's toggles hold.
     */
    fun acceptAll() {
        cnilAnalyticsTracker.trackPopinCta(ConsentAction.Accepted)
        saveAndDismiss(publicityEnabled = true, audienceEnabled = true)
    }

    fun declineAll() {
        cnilAnalyticsTracker.trackPopinCta(ConsentAction.Declined)
        saveAndDismiss(publicityEnabled = false, audienceEnabled = false)
    }

    /**
     * Only swaps panes; nothing is saved and the toggles keep their values.
     */
    fun openSettings() {
        cnilAnalyticsTracker.trackPopinCta(ConsentAction.Settings)
        updateState { copy(isPopinVisible = false, isCenterVisible = true) }
    }

    /**
     * Saves the toggles as the state holds them, e.g. publicity true and audience false after the
     * user flipped one switch.
     */
    fun saveConsent() {
        cnilAnalyticsTracker.trackPrivacyCenterCta(PromptAction.Accepted)
        val state = getState()
        saveAndDismiss(state.isPublicityEnabled, state.isAudienceEnabled)
    }

    /**
     * From the popin, back shows the popin again without saving; otherwise it emits Dismiss and
     * saves nothing.
     */
    fun onBack() {
        cnilAnalyticsTracker.trackPrivacyCenterCta(PromptAction.Back)
        if (isFromPopin) {
            updateState { copy(isPopinVisible = true, isCenterVisible = false) }
        } else {
            sendEffect(RgpdPrivacyCenterEffect.Dismiss)
        }
    }

    fun onPolicyClick() {
        // The deep-link key is the enum constant's name, not a URL.
        sendEffect(RgpdPrivacyCenterEffect.OpenDeepLink(LegalPage.PrivacyPolicyPage.name))
    }

    /**
     * The consents go to the manager before Dismiss is emitted.
     */
    private fun saveAndDismiss(publicityEnabled: Boolean, audienceEnabled: Boolean) {
        consentManager.saveConsents(RgpdConsentsState(publicityEnabled, audienceEnabled))
        sendEffect(RgpdPrivacyCenterEffect.Dismiss)
    }

    companion object {
        private const val IS_FROM_POPIN = "isFromPopin"

        /**
         * Builds arguments under the key the constructor reads, so argumentsFor(true) opens on the
         * popin.
         */
        fun argumentsFor(isFromPopin: Boolean): Map<String, Any?> = mapOf(IS_FROM_POPIN to isFromPopin)

        /**
         * Toggles start from the manager's current relay values, false when a relay holds none;
         * the top icon is the back icon from the popin and the close icon otherwise.
         */
        private fun initialState(isFromPopin: Boolean, consentManager: ConsentManager) = RgpdPrivacyCenterViewState(
            isPopinVisible = isFromPopin,
            isCenterVisible = !isFromPopin,
            isPublicityEnabled = consentManager.publicityEnabledRelay.value ?: false,
            isAudienceEnabled = consentManager.audienceEnabledRelay.value ?: false,
            topButtonRes = if (isFromPopin) R.drawable.ui_component_toolbar_back_icon else R.drawable.ui_component_toolbar_close_icon
        )
    }
}
