/*
 * Drives ReminderPreferences over a SharedPrefsStore on the Robolectric application. Flags set per
 * Action with setReminderShown are read back through the ToBeShown queries, and some of those
 * queries combine several actions.
 */
package reminder

import com.jaldavex.sdk.storage.SharedPrefsStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home banners' reminders: each is shown until the user has seen it, and a reset shows them
 * again.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderPreferencesTest {

    private val preferences = ReminderPreferences(SharedPrefsStore(RuntimeEnvironment.getApplication()))

    @Test
    fun `a seen reminder is not shown again until the reminders are reset`() {
        // A store with nothing set shows the deposit reminder.
        assertTrue(preferences.isDepositReminderToBeShown())

        preferences.setReminderShown(Action.DEPOSIT_REMINDER, true)
        preferences.setReminderShown(Action.RIB_REMINDER, true)
        assertFalse(preferences.isDepositReminderToBeShown())
        assertFalse(preferences.isRibBannerToBeShown())
        // The IBAN reminder stays shown after RIB_REMINDER is marked, so it is not read from that
        // flag.
        assertTrue(preferences.isIbanReminderToBeShown())

        preferences.resetAllReminders()
        assertTrue(preferences.isDepositReminderToBeShown())
        assertTrue(preferences.isRibBannerToBeShown())
    }

    @Test
    fun `document and account reminders share the document banner`() {
        preferences.setReminderShown(Action.ACCOUNT_ACTIVATION_REMINDER, true)
        // Marking only ACCOUNT_ACTIVATION_REMINDER already hides the document banner, before
        // DOCUMENT_REMINDER is touched.
        assertFalse(preferences.isDocumentBannerToBeShown())

        preferences.setReminderShown(Action.DOCUMENT_REMINDER, false)
        // With the document reminder unset, showAccountConfirmedBanner plus an unset
        // ACCOUNT_VALIDATED_REMINDER makes the confirmation banner visible.
        preferences.showAccountConfirmedBanner()
        preferences.setReminderShown(Action.ACCOUNT_VALIDATED_REMINDER, false)
        assertTrue(preferences.isAccountConfirmedBannerToBeShown())

        // A validated account hides both the document banner and the confirmation banner.
        preferences.setReminderShown(Action.ACCOUNT_VALIDATED_REMINDER, true)
        assertFalse(preferences.isDocumentBannerToBeShown())
        assertFalse(preferences.isAccountConfirmedBannerToBeShown())
    }
}
