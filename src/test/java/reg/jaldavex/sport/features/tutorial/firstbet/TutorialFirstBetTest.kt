/*
 * Runs the first-bet tutorial under Robolectric, from the pop-in the main screen starts, through
 * its steps in the bet slip activity, to its finish. Each test launches recorded intents by hand:
 * the pop-in, the tutorial activity, and then the slip started for a result. The slip's result
 * code is handed back to the tutorial with receiveResult. Between interactions, pass() advances
 * the main looper so fades and delays complete, and all() flattens nested fragments so the slip's
 * inner fragments can be found by type. The two longer tests use native graphics so that line
 * counts and window boxes are measured as drawn.
 */
package reg.jaldavex.sport.features.tutorial.firstbet

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldavex.sdk.layout.OnboardingStepperView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.jaldavex.galsavex.feature.tutorial.TutorialDialogFragment
import galsavex.binding.BettingSlipFreebetBinding
import galsavex.binding.GalsaVexRecapBinding
import galsavex.binding.GalsaVexStakeBinding
import app.format.CurrencyFormatter
import l50.FirstBetStep2Binding
import l50.FirstBetStep2BettingSlipBinding
import l50.SingleBetItemBinding
import reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog
import reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialLayoutOddsView
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipSingleV2Fragment
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexV2Activity
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.start.force
import reg.jaldavex.sport.start.windowBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity
import reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.R
import java.lang.ref.WeakReference
import java.time.Duration

/** The first-bet tutorial: the popular bets offer it in a pop-in, whose confirmation starts its first step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class TutorialFirstBetTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the popular bets offer the tutorial, and confirming the pop-in opens its first step`() {
        val main = StartedApp.mainActivity()
        // The pop-in comes a second after the popular bets have loaded.
        var popInIntent: Intent? = null
        // Drains started intents until one is the pop-in; intents for any other activity are taken
        // and dropped.
        StartedApp.idleUntil {
            popInIntent = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == TutorialFirstBetPopInActivity::class.java.name }
            popInIntent != null
        }
        // Fails here if no pop-in was started within idleUntil's tries.
        assertNotNull(popInIntent)

        val popIn = StartedApp.launch(popInIntent!!)
        popIn.findViewById<View>(R.id.tuto_popin_button_validate).performClick()
        // Each round advances the clock half a second, so a delayed start of the tutorial can
        // fire.
        StartedApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(popIn).peekNextStartedActivity() != null
        }
        val tutorial = StartedApp.launch(shadowOf(popIn).nextStartedActivity) as TutorialFirstBetActivity
        // The first step counts only if its fragment is resumed, not merely added.
        assertTrue(tutorial.supportFragmentManager.fragments.any { it is TutorialFirstBetStep1Fragment && it.isResumed })
    }

    /**
     * Returns the given fragments followed by all their child fragments, recursively, with parents
     * before children.
     */
    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    /** Lets the tutorial's fade-ins and delays run. */
    private fun pass() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: a tab's word that doesn't fit breaks over two lines
    fun `with the missions on, the tutorial walks from the first pick to its end, its exit worded at each step`() {
        val main = StartedApp.mainActivity()
        // The missions flip is waited for rather than forced, so it must turn on as the app loads
        // it.
        assertTrue(StartedApp.idleUntil { StartedApp.flips.missionFrontFeatureEnableFeature.isEnabled() })
        val popIn = StartedApp.launch(StartedApp.started(TutorialFirstBetPopInActivity::class.java))
        StartedApp.tap(popIn.window.decorView, popIn.getString(R.string.tutorial_popin_validate))
        StartedApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(popIn).peekNextStartedActivity() != null
        }
        // The screens under the tutorial are paused, as the system pauses them: the main screen stops reading the slip.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        val tutorial = StartedApp.launch(shadowOf(popIn).nextStartedActivity) as TutorialFirstBetActivity
        // The same exit label is checked at several steps, so it is read once here.
        val exit = tutorial.getString(R.string.tutorial_exit)
        // pass() advances two seconds of looper time, in ten rounds of 200 ms, before the exit
        // label is checked.
        pass()
        assertNotNull(StartedApp.shown(tutorial.window.decorView, exit))

        // Step 1: the France pick goes into the slip, whose button then opens the tutorial's slip.
        val list = tutorial.findViewById<RecyclerView>(R.id.fragment_first_bet_step1_recycler_view)
        // Index 6 is the seventh child the list has bound; oddsViewSelection1 is the first odds
        // button inside that row's odds view.
        list.getChildAt(6).findViewById<TutorialLayoutOddsView>(R.id.tutorial_layout_odds_view)
            .findViewById<View>(R.id.oddsViewSelection1).performClick()
        pass()
        assertNotNull(StartedApp.shown(tutorial.window.decorView, exit))
        tutorial.findViewById<View>(R.id.activity_tutorial_first_bet_cart).performClick()
        // The cart starts the slip for a result. Started-for-result intents are drained until
        // one's class name contains GalsaVex, and it is kept so the result can be handed back
        // later.
        val slipIntent = generateSequence { shadowOf(tutorial).nextStartedActivityForResult }
            .first { it.intent.component?.className?.contains("GalsaVex") == true }

        // Step 2: stake, keyboard, place; the recap's button returns to the tutorial.
        val slip = StartedApp.launch(slipIntent.intent) as FragmentActivity
        pass()
        // The slip's tabs read on one line each; the stepper over the slip reads on its own opaque ground.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Every TextView under the tab layout must be shown and laid out on a single line, which
        // relies on the native graphics mode.
        assertTrue(views(slip.findViewById(R.id.tabsTabLayout)).filterIsInstance<TextView>().all { it.isShown && it.lineCount == 1 })
        val stepper = views(slip.window.decorView).filterIsInstance<OnboardingStepperView>().single { it.isShown }
        // An alpha of 255 on a ColorDrawable is fully opaque.
        assertEquals(255, (stepper.getChildAt(0).background as ColorDrawable).alpha)
        // Several step-2 fragments can exist; the one whose view is attached to the window is the
        // active one.
        val step = all(slip.supportFragmentManager.fragments).filterIsInstance<TutorialFirstBetStep2Fragment>().first { it.view?.isAttachedToWindow == true }
        val binding = FirstBetStep2Binding.bind(step.requireView())
        // Each by a finger's touch: the $10 key and Place bet lie in the window, under the slip's tabs.
        StartedApp.touch(SingleBetItemBinding.bind(binding.bettingSlipRecyclerView.layoutManager!!.findViewByPosition(0)!!).bettingSlipStakeHint)
        pass()
        // The keypad's amounts read on one line each, their keys inside the window.
        val keypad = binding.viewTutorialFirstBetCustomKeyboard
        assertTrue(listOf(keypad.keyStake1, keypad.keyStake5, keypad.keyStake10, keypad.keyStake100)
            .all { it.lineCount == 1 && windowBox(slip.window.decorView).contains(windowBox(it)) })
        StartedApp.touch(binding.viewTutorialFirstBetCustomKeyboard.keyStake10)
        pass()
        StartedApp.touch(FirstBetStep2BettingSlipBinding.bind(step.requireView()).placeBetButton)
        pass()
        // single() fails if the recap dialog is missing or present more than once.
        val recap = all(slip.supportFragmentManager.fragments).filterIsInstance<TutorialDialogFragment>().single()
        StartedApp.touch(GalsaVexRecapBinding.bind(recap.requireView()).actionButton)
        assertTrue(slip.isFinishing)
        // The slip's result code is handed to the tutorial by hand, because Robolectric does not
        // deliver activity results on its own.
        shadowOf(tutorial).receiveResult(slipIntent.intent, shadowOf(slip).resultCode, null)
        pass()

        // Step 4: the toolbar's my-bets badge, shown to the logged-out user of the tutorial, opens the tutorial's bet.
        val badge = tutorial.findViewById<View>(R.id.toolbar_evtavio_badge)
        // A width above zero rules out a badge that is visible but laid out empty.
        assertTrue(badge.isShown && badge.width > 0)
        assertNotNull(StartedApp.shown(tutorial.window.decorView, exit))
        badge.performClick()
        pass()
        // The bet list fills asynchronously, so its first row is clicked only once it exists.
        assertTrue(StartedApp.idleUntil { tutorial.findViewById<RecyclerView>(R.id.evtavio_recyclerView)?.getChildAt(0) != null })
        pass()
        tutorial.findViewById<RecyclerView>(R.id.evtavio_recyclerView).getChildAt(0).performClick()
        // The finish dialog marks the end of the walk and is looked for among the tutorial's own
        // fragments.
        assertTrue(StartedApp.idleUntil { tutorial.supportFragmentManager.fragments.any { it is TutorialFirstBetFinishDialog } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `with the second slip's flip on, the tutorial's slip, after a garbage collection as it opens, is walked by touches on its row, the 10 key, Place bet and Close`() {
        val main = StartedApp.mainActivity()
        StartedApp.flips.bettingSlipV2FrontEnabledFeature.force(true) // as the admin screen's switch sets it
        // A full garbage collection (a weak sentinel cleared) as the slip is created, before its page is first bound.
        StartedApp.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                // System.gc() is only a request, so it repeats until a fresh, weakly held object
                // is cleared, which shows that a collection ran.
                if (activity is TutorialFirstBetGalsaVexV2Activity) WeakReference(Any()).let { while (it.get() != null) System.gc() }
            }
            // The remaining callbacks do nothing; the interface requires each of them.
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        val popIn = StartedApp.launch(StartedApp.started(TutorialFirstBetPopInActivity::class.java))
        StartedApp.tap(popIn.window.decorView, popIn.getString(R.string.tutorial_popin_validate))
        StartedApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); shadowOf(popIn).peekNextStartedActivity() != null }
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        val tutorial = StartedApp.launch(shadowOf(popIn).nextStartedActivity) as TutorialFirstBetActivity
        pass()
        // Here the pick, like each later step, is made with StartedApp.touch rather than
        // performClick.
        StartedApp.touch(tutorial.findViewById<RecyclerView>(R.id.fragment_first_bet_step1_recycler_view).getChildAt(6)
            .findViewById<TutorialLayoutOddsView>(R.id.tutorial_layout_odds_view).findViewById(R.id.oddsViewSelection1))
        pass()
        StartedApp.touch(tutorial.findViewById(R.id.activity_tutorial_first_bet_cart))
        val slipIntent = generateSequence { shadowOf(tutorial).nextStartedActivityForResult }
            .first { it.intent.component?.className == TutorialFirstBetGalsaVexV2Activity::class.java.name }
        val slip = StartedApp.launch(slipIntent.intent) as FragmentActivity
        pass()

        // Step 1 points at the selection's row, seen whole in the window; its stake field, touched, opens the keyboard.
        val page = BettingSlipFreebetBinding.bind(all(slip.supportFragmentManager.fragments).filterIsInstance<TutorialFirstBetBettingSlipSingleV2Fragment>().single().requireView())
        // The selection list binds asynchronously, so row 0 is read only once a child exists.
        assertTrue(StartedApp.idleUntil { page.recyclerDradalorSelection.childCount > 0 })
        val row = page.recyclerDradalorSelection.getChildAt(0)
        val seen = android.graphics.Rect()
        // The visible rect must cover the row's full height and end within the decor view's
        // height, so the row is seen whole.
        assertTrue(row.getGlobalVisibleRect(seen) && seen.height() == row.height && seen.bottom <= slip.window.decorView.height)
        StartedApp.touch(GalsaVexStakeBinding.bind(row).stakeField.editText)
        pass()
        // Step 2's words and exit stand clear of the keypad that it points at.
        val words = slip.window.decorView.findViewById<View>(R.id.view_tutorial_first_bet_step2_animation2_text2).parent as View
        // Rect.intersects is false only when the two window boxes share no area.
        assertFalse(Rect.intersects(windowBox(words), windowBox(page.keyboard)))
        // The key is found by its label, built with CurrencyFormatter.formatAmount(10.0) so that
        // it matches the label the keyboard shows.
        StartedApp.tap(page.keyboard, CurrencyFormatter.formatAmount(10.0))
        pass()
        StartedApp.tap(slip.window.decorView, slip.getString(R.string.galsavex_place_bet))
        pass()
        val recap = all(slip.supportFragmentManager.fragments).filterIsInstance<TutorialDialogFragment>().single()
        StartedApp.touch(GalsaVexRecapBinding.bind(recap.requireView()).actionButton)
        // As in the first walk, the result code is handed back by hand.
        shadowOf(tutorial).receiveResult(slipIntent.intent, shadowOf(slip).resultCode, null)
        pass()
        // A shown my-bets badge on the tutorial is the check that the tutorial moved past the slip
        // once its result arrived.
        assertTrue(tutorial.findViewById<View>(R.id.toolbar_evtavio_badge).isShown)
    }
}
