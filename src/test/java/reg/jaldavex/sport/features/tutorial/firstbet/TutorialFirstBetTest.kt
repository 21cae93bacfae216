package reg.jaldavex.sport.features.tutorial.firstbet

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity
import reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import sport.android.betclic.pt.R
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
        StartedApp.idleUntil {
            popInIntent = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == TutorialFirstBetPopInActivity::class.java.name }
            popInIntent != null
        }
        assertNotNull(popInIntent)

        val popIn = StartedApp.launch(popInIntent!!)
        popIn.findViewById<View>(R.id.tuto_popin_button_validate).performClick()
        StartedApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(popIn).peekNextStartedActivity() != null
        }
        val tutorial = StartedApp.launch(shadowOf(popIn).nextStartedActivity) as TutorialFirstBetActivity
        assertTrue(tutorial.supportFragmentManager.fragments.any { it is TutorialFirstBetStep1Fragment && it.isResumed })
    }
}
