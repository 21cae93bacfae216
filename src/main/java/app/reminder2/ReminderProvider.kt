/*
 * Each getter returns a new Single whose callable reads the user status only when it is
 * subscribed, so later subscriptions see a status loaded in the meantime. A null status gives a
 * placeholder. Both reminders are built by the same private helper, which also resolves their
 * texts at that moment.
 */
package app.reminder2

import android.content.Context
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.manager.DocumentTypesReminderAction
import flags.FeatureFlags
import io.reactivex.Single
import reg.jaldavex.sport.R
import reminder.Action
import reminder.ReminderAction
import reminder.ReminderListItem
import reminder.ReminderPreferences
import reminder.ReminderViewState
import user.status.UserStatusRepository

/**
 * The account reminders of the home banner: the first deposit while the logged-in user has not
 * deposited yet, and the bank account (IBAN) while the user still has to set one. Each shows until
 * it has been marked shown in the preferences; a logged-out user gets placeholders.
 */
class ReminderProvider(
    private val appContext: Context,
    private val userStatusRepository: UserStatusRepository,
    private val reminderPreferences: ReminderPreferences,
    featureFlags: FeatureFlags,
) {
    val depositReminderSingle: Single<ReminderListItem>
        get() = Single.fromCallable {
            val status = userStatusRepository.loadedStatus
            // All four checks must hold: a status is present, the first deposit is still ahead,
            // depositing is allowed, and the preference still asks for the reminder. For example,
            // a status with canDeposit false gives the placeholder.
            if (status != null && status.isFirstDeposit && status.canDeposit && reminderPreferences.isDepositReminderToBeShown()) {
                reminder(Action.DEPOSIT_REMINDER, R.string.reminder_firstdeposit_title, R.string.reminder_firstdeposit_body, R.string.reminder_firstdeposit_cta, SessionSingleton.instance)
            } else {
                ReminderListItem.Placeholder
            }
        }

    val ibanReminderSingle: Single<ReminderListItem>
        get() = Single.fromCallable {
            val status = userStatusRepository.loadedStatus
            // Only two checks apply here: a loaded status that still needs a bank account, and the
            // IBAN preference. Deposit state plays no part.
            if (status != null && status.hasToSetBankAccount && reminderPreferences.isIbanReminderToBeShown()) {
                // The navigation opens document upload restricted to the single BANK type.
                reminder(Action.IBAN_REMINDER, R.string.reminder_iban_title, R.string.reminder_iban_body, R.string.reminder_iban_cta, DocumentTypesReminderAction(listOf(DocumentUploadType.BANK)))
            } else {
                ReminderListItem.Placeholder
            }
        }

    /**
     * Wraps one reminder. The three string ids are resolved through the application context, and
     * every item gets the same icon, a visible action and clickability.
     */
    private fun reminder(type: Action, title: Int, body: Int, cta: Int, navigation: ReminderAction) =
        ReminderListItem.Item(
            ReminderViewState(
                type = type,
                title = appContext.getString(title),
                subtitle = appContext.getString(body),
                action = appContext.getString(cta),
                isActionVisible = true,
                icon = R.drawable.ic_reminder,
                isClickable = true,
                navigation = navigation,
            )
        )
}
