/*
 * Walks the first-bet tutorial from start to end under Robolectric. The app's navigator asks the
 * main activity to start the tutorial, and the test launches the recorded intent. It then taps the
 * stake hint, a stake key and the place button on the step-two fragment, letting the main looper
 * run after each tap. Last, it finds the recap dialog and checks that its action button finishes
 * the tutorial activity with RESULT_OK. StartedApp keeps the running app between these calls, and
 * stop after each test tears it down.
 */
package com.jaldavex.galsavex.feature.tutorial

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import galsavex.binding.GalsaVexRecapBinding
import l50.FirstBetStep2Binding
import l50.FirstBetStep2BettingSlipBinding
import l50.SingleBetItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.time.Duration

/** The slip's tutorial: its first bet walked through (stake, keyboard, place), then the tutorial's recap dialog, whose button ends the tutorial. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class TutorialDialogTest {
    @After
    fun stop() = StartedApp.stop()

    /**
     * Fragments nest, so the method recurses through each childFragmentManager to collect the
     * whole tree, each parent before its children.
     */
    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    /** Lets the tutorial's fade-ins and delays run. */
    private fun pass() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    @Test
    fun `the tutorial bet placed, its recap dialog ends the tutorial with a result`() {
        val main = StartedApp.mainActivity()
        // Under Robolectric the started activity is only recorded on the main activity. The next
        // line takes that intent and launches it.
        StartedApp.component.getSportNavigator().openTutorialFirstBetBettingSlip(main, 1)
        val tutorial = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        pass()
        // Only a step fragment whose view is attached to the window is chosen, so a step fragment
        // without an attached view is skipped.
        val step = all(tutorial.supportFragmentManager.fragments).filterIsInstance<TutorialFirstBetStep2Fragment>().first { it.view?.isAttachedToWindow == true }
        val binding = FirstBetStep2Binding.bind(step.requireView())
        // The first slip row must already be laid out. findViewByPosition returns null otherwise,
        // and the !! then throws.
        val row = SingleBetItemBinding.bind(binding.bettingSlipRecyclerView.layoutManager!!.findViewByPosition(0)!!)

        row.bettingSlipStakeHint.performClick()
        pass()
        binding.viewTutorialFirstBetCustomKeyboard.keyStake10.performClick()
        pass()
        FirstBetStep2BettingSlipBinding.bind(step.requireView()).placeBetButton.performClick()
        pass()
        // single() fails if the recap dialog is missing or appears more than once in the tree.
        val dialog = all(tutorial.supportFragmentManager.fragments).filterIsInstance<TutorialDialogFragment>().single()

        GalsaVexRecapBinding.bind(dialog.requireView()).actionButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).resultCode)
        assertTrue(tutorial.isFinishing)
    }
}
