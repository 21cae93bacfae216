/*
 * Checks that the mailbox view model opens the messages page and that tracking the mailbox screen
 * makes the notification counts load afresh. A bonus repository and a notification count cache
 * share one Retrofit from WebPageParts, and the notification manager combines them with the user
 * session. The counts behave as if cached: they stay at two messages and three gifts even after a
 * bonus is opted in. Only after trackMailboxScreen does the gifts count drop to two.
 */
package com.jaldavex.androidsportmodule.features.mailbox

import app.bonus.BonusApiClient
import app.bonus.BonusRepository
import app.notification.LoggedInNotification
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.features.WebPageParts
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import notification.NotificationCountCache
import notification.NotificationManager2
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mailbox page, and the counts of unread messages and bonus offers (my account's badges) that
 * the back end gives and that opening the mailbox reads afresh.
 */
@RunWith(RobolectricTestRunner::class)
class MailBoxViewModelServerTest {

    companion object {
        /**
         * The rule sits on the companion's getter, so JUnit starts the StandInBackend server once
         * for the whole class and shuts it down after the last test.
         */
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the mailbox opens the messages page, and opening it drops the cached counts`() {
        val parts = WebPageParts(backend)
        val bonuses = BonusRepository(BonusApiClient(parts.retrofit, SystemWrapper()))
        val notifications = NotificationManager2(NotificationCountCache(parts.retrofit, SystemWrapper()), bonuses, parts.users, AppLifecycleObserver())
        val mailbox = MailBoxViewModel(
            parts.users, parts.login, parts.configuration, parts.chrome, parts.resources, parts.site, parts.language,
            parts.tracker, notifications, parts.urls,
        )
        assertEquals("https://sport.test/account/mailbox-messages", mailbox.fetchWebViewUrl().blockingGet().url)

        assertEquals(LoggedInNotification(messageCount = 2, giftsCount = 3), notifications.loadNotifications().blockingGet())
        // Opting in the first bonus changes the back end's gift count, but the next load still
        // gives three, so that value comes from the cache rather than the server.
        bonuses.optInBonus(bonuses.getBonuses()[0]).blockingGet()
        assertEquals(LoggedInNotification(messageCount = 2, giftsCount = 3), notifications.loadNotifications().blockingGet())

        mailbox.trackMailboxScreen()

        assertEquals(LoggedInNotification(messageCount = 2, giftsCount = 2), notifications.loadNotifications().blockingGet())
    }
}
