/*
 * Starts the app under Robolectric, waits for a shown ScoreboardActionView on the main screen and
 * checks its Lottie icon and its "VAR check: penalty" text. It then touches that badge, waits for
 * a MatchFragment anywhere in the fragment tree and checks the same badge again on that page,
 * together with its header scoreboard. All app state goes through StartedApp, which stop() tears
 * down after each test.
 */
package com.jaldavex.scoreboard.ui.view

import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.scoreboard.ui.view.action.ScoreboardActionView
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.allViews
import reg.jaldavex.sport.start.assertTextsApart

/** The VAR badge of a live match (the stand-in's Lisboa Azul - Porto Verde carries VAR information), from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ScoreboardActionVarTest {
    /**
     * Runs after every test, so each test starts the app from scratch.
     */
    @After
    fun stop() = StartedApp.stop()

    /** The badge shown under [root]: its animation drawn, its text shown beside it. */
    private fun assertBadge(root: View): ScoreboardActionView {
        // Looks the badge up again on each call instead of keeping a reference, because the list
        // may rebind and replace the view. Only a badge that is currently shown counts.
        fun badge() = allViews(root).filterIsInstance<ScoreboardActionView>().firstOrNull { it.isShown }
        // assertTrue fails the test if idleUntil returns false before a shown badge appears.
        assertTrue(StartedApp.idleUntil { badge() != null })
        val icon = allViews(badge()!!).filterIsInstance<LottieAnimationView>().single()
        // A non-null composition means the animation has loaded, and a width above zero means the
        // icon has been laid out.
        assertTrue(icon.isShown && icon.composition != null && icon.width > 0)
        assertNotNull(StartedApp.shown(badge()!!, "VAR check: penalty"))
        assertTextsApart(badge()!!)
        return badge()!!
    }

    @Test
    fun `a live match with VAR information shows its badge and text on its live card, and on its match page below the scoreboard`() {
        // Called before mainActivity(), so the services are bound before the app starts.
        OfferTestKit.bindStreamingServices()
        val main = StartedApp.mainActivity()
        StartedApp.touch(assertBadge(main.window.decorView))

        // Flattens the fragment tree depth first, putting each parent before its child fragments,
        // because a MatchFragment can sit inside nested child fragment managers.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // A non-null view means the match fragment has created its view and findViewById can run
        // on it.
        assertTrue(StartedApp.idleUntil { all(main.supportFragmentManager.fragments).any { it is MatchFragment && it.view != null } })
        val match = all(main.supportFragmentManager.fragments).first { it is MatchFragment }.requireView()
        // Passes both the header scoreboard and the page's own badge to assertTextsApart.
        assertTextsApart(match.findViewById(R.id.matchHeaderScoreboard), assertBadge(match))
    }
}
