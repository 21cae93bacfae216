/*
 * Drives the SwipeFeature singleton through selectExperience and reads isEnabled and selected
 * back. The singleton keeps its choice between tests, so tearDown selects the without-swipe
 * variant again.
 */
package app.experiment

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The swipe between matches is on only for the "with swipe" experience of its A/B test.
 */
class SwipeFeatureTest {

    @After
    fun tearDown() {
        SwipeFeature.selectExperience(SwipeWithoutVariant.name)
    }

    @Test
    fun `swipe is off by default and on for the with-swipe experience`() {
        assertFalse(SwipeFeature.isEnabled)

        SwipeFeature.selectExperience("swipe_q321.with_swipe")
        assertTrue(SwipeFeature.isEnabled)

        SwipeFeature.selectExperience("swipe_q321.without_swipe")
        assertFalse(SwipeFeature.isEnabled)
    }

    @Test
    fun `an unknown experience falls back to the default`() {
        SwipeFeature.selectExperience("swipe_q321.with_swipe")
        // An unknown name after a valid one resets the choice to SwipeWithoutVariant instead of
        // keeping the last valid experience.
        SwipeFeature.selectExperience("swipe_q321.unknown")

        assertSame(SwipeWithoutVariant, SwipeFeature.selected)
        assertFalse(SwipeFeature.isEnabled)
    }
}
