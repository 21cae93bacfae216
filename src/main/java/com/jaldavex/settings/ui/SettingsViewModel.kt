/*
 * Runs the account settings screen, which has three switches: newsletter, SMS and auto-accept.
 * Each resume reloads the settings from the repository and turns them into those three switch
 * flags. Each toggle handler first sets the requested value and the loading flag, then saves
 * through the repository. On success it only clears loading. On failure it logs the error, sets
 * that switch to the opposite of the requested value and sends an error dialog effect. Newsletter
 * and SMS share one save call and differ only in which categories go into the payload.
 */
package com.jaldavex.settings.ui

import app.analytics.betfaster.BetFasterTracker
import android.content.Context
import app.autoaccept.AutoAccept
import app.autoaccept.AutoAcceptType
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.message.AppMessageData
import message.MessageType
import app.autoaccept.AutoAcceptFlag
import app.injection.factory.ViewModelSupplier
import app.logging2.Logger
import app.notifications.Newsletter
import app.notifications.SubscriptionStatus as NewsletterStatus
import app.notifications.NotificationCategory as NewsletterType
import app.notifications.Settings
import app.notifications.Subscription
import settings.SettingsRepository
import settings.SettingsStrings
import tracking.trackScreen

/**
 * The initial state shows loading until the first fetch finishes. Auto-accept visibility is read
 * from AutoAcceptFlag once, at construction.
 */
internal class SettingsViewModel constructor(
    appContext: Context,
    private val settingsApiClient: SettingsRepository,
    private val exceptionLogger: Logger,
    private val analyticsManager: BetFasterTracker,
) : ActivityBaseViewModel<SettingsViewState, SettingsEvent>(
        appContext,
        SettingsViewState(
            isLoading = true,
            isAutoAcceptVisible = AutoAcceptFlag.isAutoAcceptEnabled(),
        ),
    ) {

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, not only on the first one.
        analyticsManager.trackScreen("MyAccount/MySettings")

        // Fetching on each resume makes the switches match the server again after the user returns
        // to the screen.
        settingsApiClient.getSettings()
            .subscribe(this::onSettingsLoaded, this::onSettingsLoadFailed)
            .addToPauseDisposables()
    }

    private fun onSettingsLoaded(settings: Settings) {
        // Newsletter is on if any non-MOBILE subscription is SUBSCRIBED. For example, two
        // non-mobile entries with only one subscribed give true; an empty list gives false.
        val newsletterChecked = settings.newsletter.subscriptions.filter { subscription ->
            subscription.type != NewsletterType.MOBILE
        }.any { subscription ->
            subscription.status == NewsletterStatus.SUBSCRIBED
        }

        // Only the first MOBILE entry is read. If there is none, the null status is not
        // SUBSCRIBED, so SMS reads as off.
        val smsChecked = settings.newsletter.subscriptions
            .firstOrNull { subscription -> subscription.type == NewsletterType.MOBILE }
            ?.status == NewsletterStatus.SUBSCRIBED

        // Any auto-accept type other than ACCEPT_ALL shows the switch as off.
        val autoAcceptChecked = settings.autoAccept.type == AutoAcceptType.ACCEPT_ALL

        updateState {
            copy(
                isLoading = false,
                newsletterChecked = newsletterChecked,
                smsChecked = smsChecked,
                autoAcceptChecked = autoAcceptChecked,
            )
        }
    }

    private fun onSettingsLoadFailed(error: Throwable) {
        exceptionLogger.log(error)
        // A failed load turns all three switches off instead of keeping earlier values.
        updateState {
            copy(
                isLoading = false,
                newsletterChecked = false,
                smsChecked = false,
                autoAcceptChecked = false,
            )
        }
        showErrorDialog()
    }

    fun onAutoAcceptToggled(checked: Boolean) {
        // The switch moves at once, before the server answers. A failed save reverts it later.
        updateState {
            copy(
                isLoading = true,
                autoAcceptChecked = checked,
            )
        }
        settingsApiClient
            .saveAutoAcceptSettings(
                AutoAccept(
                    type = if (checked) {
                        AutoAcceptType.ACCEPT_ALL
                    } else {
                        AutoAcceptType.ACCEPT_NOTHING
                    },
                ),
            ).subscribe({ onAutoAcceptSaved(checked) }, { error -> onAutoAcceptSaveFailed(checked, error) })
            .addToPauseDisposables()
    }

    private fun onAutoAcceptSaved(checked: Boolean) {
        // Analytics records the change only after the save succeeds.
        trackAutoAcceptChanged(checked)
        updateState { copy(isLoading = false) }
    }

    private fun onAutoAcceptSaveFailed(
        checked: Boolean,
        error: Throwable,
    ) {
        exceptionLogger.log(error)
        updateState {
            copy(
                isLoading = false,
                autoAcceptChecked = !checked,
            )
        }
        showErrorDialog()
    }

    fun onNewsletterToggled(checked: Boolean) {
        updateState {
            copy(
                isLoading = true,
                newsletterChecked = checked,
            )
        }
        settingsApiClient
            .saveNewsletterSettings(buildNewsletterSubscriptions(checked, mobileOnly = false))
            .subscribe({ onNewsletterSaved() }, { error -> onNewsletterSaveFailed(checked, error) })
            .addToPauseDisposables()
    }

    private fun onNewsletterSaved() {
        updateState { copy(isLoading = false) }
    }

    private fun onNewsletterSaveFailed(
        checked: Boolean,
        error: Throwable,
    ) {
        exceptionLogger.log(error)
        updateState {
            copy(
                isLoading = false,
                newsletterChecked = !checked,
            )
        }
        showErrorDialog()
    }

    fun onSmsToggled(checked: Boolean) {
        updateState {
            copy(
                isLoading = true,
                smsChecked = checked,
            )
        }
        settingsApiClient
            .saveNewsletterSettings(buildNewsletterSubscriptions(checked, mobileOnly = true))
            .subscribe({ onSmsSaved() }, { error -> onSmsSaveFailed(checked, error) })
            .addToPauseDisposables()
    }

    private fun onSmsSaved() {
        updateState { copy(isLoading = false) }
    }

    private fun onSmsSaveFailed(
        checked: Boolean,
        error: Throwable,
    ) {
        exceptionLogger.log(error)
        updateState {
            copy(
                isLoading = false,
                smsChecked = !checked,
            )
        }
        showErrorDialog()
    }

    /**
     * The dialog is sent as a one-off effect rather than stored in state. It has a single positive
     * button.
     */
    private fun showErrorDialog() = sendEffect(
        SettingsEvent.ShowMessageEvent(
            AppMessageData(
                title = getString(SettingsStrings.errorTitle),
                message = getString(SettingsStrings.errorMessage),
                buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                positiveBtnText = getString(SettingsStrings.errorButton),
            ),
        ),
    )

    private fun trackAutoAcceptChanged(isEnabled: Boolean) {
        if (isEnabled) {
            analyticsManager.trackAccepted(BetFasterTracker.BetFasterOrigin.SETTINGS)
        } else {
            analyticsManager.trackRefused(BetFasterTracker.BetFasterOrigin.SETTINGS)
        }
    }

    /**
     * The payload is built from all NewsletterType values, not from the loaded settings. For
     * example, (true, mobileOnly = true) gives one Subscription(SUBSCRIBED, MOBILE).
     */
    private fun buildNewsletterSubscriptions(
        isSubscribed: Boolean,
        mobileOnly: Boolean,
    ): Newsletter {
        val status = if (isSubscribed) {
            NewsletterStatus.SUBSCRIBED
        } else {
            // Turning a switch off always sends this specific unsubscribe status.
            NewsletterStatus.UNSUBSCRIBED_NOT_INTERESTED_ANYMORE
        }
        // Either only the SMS (mobile) type or every other newsletter type
        return Newsletter(
            NewsletterType.values()
                .filter { category -> if (mobileOnly) category == NewsletterType.MOBILE else category != NewsletterType.MOBILE }
                .map { category -> Subscription(status = status, type = category) },
        )
    }

    /**
     * The factory is supplied to the injection layer to create this view model.
     */
    internal interface Factory : ViewModelSupplier<SettingsViewModel>
}
