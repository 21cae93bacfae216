/*
 * Handles side effects of showing reminders. trackReminderView sends an analytics event only for
 * the deposit reminder, and markReminderShown records a reminder as shown through
 * ReminderPreferences.
 */
package reminder

import com.jaldavex.architecture.extensions.exhaustive
import deposit.tracking.FirstDepositTracker

class ReminderTracker(
    private val analyticsManager: FirstDepositTracker,
    private val reminderPreferences: ReminderPreferences
) {
    fun trackReminderView(reminderType: Action) {
        when (reminderType) {
            Action.DEPOSIT_REMINDER -> analyticsManager.trackFirstDepositBannerCta()
            Action.IBAN_REMINDER,
            Action.DOCUMENT_REMINDER,
            Action.ACCOUNT_VALIDATED_REMINDER,
            Action.RIB_REMINDER,
            Action.ACCOUNT_ACTIVATION_REMINDER
            -> Unit
        }.exhaustive
    }

    /**
     * For ACCOUNT_VALIDATED_REMINDER this marks the document banner shown and clears the
     * account-confirmed flag.
     */
    fun markReminderShown(reminderType: Action) {
        reminderPreferences.setReminderShown(reminderType, true)
    }
}
