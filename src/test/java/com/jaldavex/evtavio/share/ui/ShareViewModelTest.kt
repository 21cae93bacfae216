package com.jaldavex.evtavio.share.ui

import android.os.Looper
import android.view.View
import app.evtavio.StartedSession
import betting.live.MyBetsViewIds
import betting.live.MatchState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaScannerConnection
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.start.force
import java.io.File
import java.time.Duration

/** Sharing an ongoing bet of my bets in the started app: the card's share opens the share screen, whose share captures it once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ShareViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `a pending bet is shared from its card, one capture at a time`() {
        val main = StartedApp.mainActivity()
        StartedSession.login()
        StartedSession.placeBet("90011", 2.1, 10.0)
        // My bets as the main screen's tab: the missions off, as the admin screen's switch does.
        StartedApp.flips.missionFrontFeatureEnableFeature.force(false)
        StartedApp.component.sportNavigator.openMyBets(main, MatchState.Ongoing, null)
        val share = { main.findViewById<View>(R.id.footerShareClickArea) }
        StartedApp.idleUntil { share()?.isShown == true }
        share().performClick()
        StartedApp.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, intent.component?.className)

        val screen = StartedApp.launch(intent)
        val validate = screen.findViewById<View>(MyBetsViewIds.share_validate_button)
        validate.performClick()
        validate.performClick()
        // The capture is saved and handed to the media scanner once (Robolectric's scanner calls no callback, so the chooser is not reached).
        StartedApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        val saved = ShadowMediaScannerConnection.getSavedPaths().toList()
        assertEquals(1, saved.size)
        assertTrue(saved.single(), saved.single().endsWith("screenshots/shareMyBet.png") && File(saved.single()).length() > 0)
    }
}
