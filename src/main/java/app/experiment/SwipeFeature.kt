/*
 * A/B test with a default and one alternative experience; isEnabled reports whether the
 * alternative was selected.
 */
package app.experiment

import abtest.ABTest
import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
object SwipeFeature :
    ABTest<SwipeVariant>(
        name = "swipe_q321",
        defaultExperience = SwipeWithoutVariant,
        experiences = *arrayOf(SwipeWithVariant)
    ) {

    /**
     * Any selection other than SwipeWithVariant, including the default, yields false.
     */
    val isEnabled: Boolean
        get() {
            return selected == SwipeWithVariant
        }
}
