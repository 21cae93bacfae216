/*
 * Persists which reminder banners have been shown as boolean flags in a SharedPrefsStore. Most
 * flags record "already shown", so their ToBeShown checks negate the stored value, and an unset
 * key means the banner is due. The account-confirmed flag is stored the other way round and
 * defaults to hidden. setReminderShown routes each reminder type to its flag, and
 * resetAllReminders sets those flags back to due.
 */
package reminder

import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.architecture.extensions.exhaustive

class ReminderPreferences(private val preferences: SharedPrefsStore) {

    fun setReminderShown(reminderType: Action, value: Boolean) {
        when (reminderType) {
            Action.RIB_REMINDER -> setRibBannerShown(value)
            Action.DEPOSIT_REMINDER -> setDepositReminderShown(value)
            Action.IBAN_REMINDER -> setIbanReminderShown(value)
            // Document and account-activation reminders share one flag, so marking either one as
            // shown also hides the other.
            Action.DOCUMENT_REMINDER,
            Action.ACCOUNT_ACTIVATION_REMINDER
            -> setDocumentBannerShown(value)
            // Only a true value has an effect here: it marks the document banner shown and clears
            // the account-confirmed flag. A false value changes nothing.
            Action.ACCOUNT_VALIDATED_REMINDER -> if (value) resetAccountValidatedState() else Unit
        }.exhaustive
    }

    fun isDepositReminderToBeShown() = !preferences.getBoolean(DEPOSIT_REMINDER_ALREADY_SHOWN, false)

    fun isIbanReminderToBeShown() = !preferences.getBoolean(IBAN_REMINDER_ALREADY_SHOWN, false)

    fun isDocumentBannerToBeShown() = !preferences.getBoolean(DOCUMENT_NOTIFICATION_BANNER_ALREADY_SHOWED, false)

    fun isAccountConfirmedBannerToBeShown() = preferences.getBoolean(ACCOUNT_CONFIRMED_NOTIFICATION_BANNER_TO_BE_SHOWN, false)

    fun showAccountConfirmedBanner() = setAccountConfirmedBannerShown(true)

    fun isRibBannerToBeShown() = !preferences.getBoolean(RIB_NOTIFICATION_BANNER_ALREADY_SHOWED, false)

    /**
     * Marks the five listed reminders as not shown. The account-confirmed flag is left as it is
     * because ACCOUNT_VALIDATED_REMINDER is not in the list.
     */
    fun resetAllReminders() {
        listOf(
            Action.DEPOSIT_REMINDER,
            Action.IBAN_REMINDER,
            Action.DOCUMENT_REMINDER,
            Action.RIB_REMINDER,
            Action.ACCOUNT_ACTIVATION_REMINDER
        ).forEach { reminderType ->
            setReminderShown(reminderType, false)
        }
    }

    /**
     * Goes back through setReminderShown for the document flag, and that flag also covers the
     * account-activation reminder.
     */
    private fun resetAccountValidatedState() {
        setReminderShown(Action.DOCUMENT_REMINDER, true)
        setAccountConfirmedBannerShown(false)
    }

    private fun setDepositReminderShown(value: Boolean) = preferences.putBoolean(DEPOSIT_REMINDER_ALREADY_SHOWN, value)

    private fun setIbanReminderShown(value: Boolean) = preferences.putBoolean(IBAN_REMINDER_ALREADY_SHOWN, value)

    private fun setDocumentBannerShown(value: Boolean) = preferences.putBoolean(DOCUMENT_NOTIFICATION_BANNER_ALREADY_SHOWED, value)

    private fun setAccountConfirmedBannerShown(value: Boolean) = preferences.putBoolean(ACCOUNT_CONFIRMED_NOTIFICATION_BANNER_TO_BE_SHOWN, value)

    private fun setRibBannerShown(value: Boolean) = preferences.putBoolean(RIB_NOTIFICATION_BANNER_ALREADY_SHOWED, value)

    companion object {
        // These are the stored key names. Renaming one leaves values already saved under the old
        // name unread.
        private const val DEPOSIT_REMINDER_ALREADY_SHOWN = "depositReminderAlreadyShown"
        private const val IBAN_REMINDER_ALREADY_SHOWN = "ibanReminderAlreadyShown"
        private const val DOCUMENT_NOTIFICATION_BANNER_ALREADY_SHOWED = "documentNotificationBannerAlreadyShowed"
        private const val ACCOUNT_CONFIRMED_NOTIFICATION_BANNER_TO_BE_SHOWN = "accountConfirmedNotificationBannerToBeShown"
        private const val RIB_NOTIFICATION_BANNER_ALREADY_SHOWED = "ribNotificationBannerAlreadyShowed"
    }
}
