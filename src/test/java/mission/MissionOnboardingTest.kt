package mission

import android.os.Looper
import android.view.View
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.flips
import java.time.Duration

/** The missions onboarding, from the missions tab's pop-in to its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MissionOnboardingTest {
    @After
    fun stop() = StartedApp.stop()

    /** Runs the main looper, its clock advanced as it runs (the pop-in's slides, the steps' 400 ms), until [done]. */
    private fun passUntil(done: () -> Boolean) =
        StartedApp.idleUntil(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    @Test
    fun `the onboarding is walked from the pop-in's Show me through its five steps by their buttons, steps 2 and 3 worded`() {
        val main = StartedApp.mainActivity()
        StartedApp.logIn(main)
        assertTrue(StartedApp.idleUntil { StartedApp.flips.missionFrontFeatureEnableFeature.isEnabled() })
        StartedApp.touch(main.findViewById<View>(R.id.bottom_bar_my_bets))
        val popin = StartedApp.launch(StartedApp.started(MissionOnboardingPopinActivity::class.java))
        passUntil { StartedApp.shown(popin.window.decorView, "Show me") != null }
        StartedApp.tap(popin.window.decorView, "Show me")

        passUntil { shadowOf(popin).peekNextStartedActivity() != null }
        val onboarding = StartedApp.launch(
            StartedApp.started("the onboarding") { it.component?.className?.endsWith(".MissionOnboardingActivity") == true }
        )
        val decor = onboarding.window.decorView
        // Each step, known by its stepper's count, goes on by its button; the last one's ends the onboarding. Steps 2 and
        // 3 word what they show: the mission's progress, its conditions.
        val words = mapOf(
            "2/5" to R.string.missions_onboarding_progress_title,
            "3/5" to R.string.missions_onboarding_conditions_title,
        )
        listOf("1/5", "2/5", "3/5", "4/5", "5/5").forEach { step ->
            assertTrue("step $step", passUntil { StartedApp.shown(decor, step) != null })
            words[step]?.let { assertTrue("step $step's words", StartedApp.shown(decor, onboarding.getString(it)) != null) }
            StartedApp.tap(decor, if (step == "5/5") "Got it" else "Next")
        }
        assertTrue(passUntil { onboarding.isFinishing })
    }
}
