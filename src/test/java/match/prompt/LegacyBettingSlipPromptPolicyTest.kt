/*
 * Checks LegacyBettingSlipPromptPolicy built from flags read from the backend rule, a
 * SwipeOnboardingStore over shared preferences and a lambda giving the slip's selection count. The
 * prompt is enabled only after the swipe experiment variant is selected on top of the flag.
 * shouldShowPrompt is expected true only with the first argument false, two selections, an empty
 * slip and the onboarding not yet shown. After each test the experience goes back to
 * SwipeWithoutVariant.
 */
package match.prompt

import app.experiment.SwipeFeature
import app.experiment.SwipeWithoutVariant
import app.onboarding3.SwipeOnboardingStore
import backend.server.StandInBackend
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.sdk.storage.SharedPrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** When the match page offers the swipe between matches, and when it prompts for it. */
@RunWith(RobolectricTestRunner::class)
class LegacyBettingSlipPromptPolicyTest {
    /**
     * A class rule, so one backend serves all of this class's tests.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = SwipeFeature.selectExperience(SwipeWithoutVariant.name)

    @Test
    fun `the swipe needs both the flip and the experiment, the prompt two selections, an empty slip hidden, once`() {
        // Captured by the lambda and read on every call, so changing it changes the policy's
        // answer.
        var inSlip = 0
        val onboarding = SwipeOnboardingStore(SharedPrefsStore(context))
        val policy = LegacyBettingSlipPromptPolicy(
            OfferTestKit.flags(context, backend.retrofit(), "meldalio:FrontSwipeEventsEnabled"), onboarding
        ) { inSlip }
        // The flag alone leaves the prompt disabled.
        assertEquals(false, policy.isPromptEnabled())
        SwipeFeature.selectExperience("swipe_q321.with_swipe")
        assertEquals(true, policy.isPromptEnabled())

        // Counts 2, 1 and 0: only two selections prompt.
        assertEquals(listOf(true, false, false), listOf(2, 1, 0).map { policy.shouldShowPrompt(false, it) })
        assertEquals(false, policy.shouldShowPrompt(true, 2))
        inSlip = 1
        assertEquals(false, policy.shouldShowPrompt(false, 2))
        inSlip = 0
        // Once the onboarding is stored as shown, the prompt stays hidden.
        onboarding.setSwipeOnboardingShown(true)
        assertEquals(false, policy.shouldShowPrompt(false, 2))
    }
}
