/*
 * Builds FancyShowCaseView builders with the blackAlpha80 background, no close on touch, no focus
 * animation and touches passed to the focused view; callers must still build and show them.
 */
package app.showcase2

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import resources.R

fun Activity.createShowcase(
    view: View?,
    focusShape: FocusShape,
    animation: Animation? = null
): FancyShowCaseView.Builder {
    return FancyShowCaseView.Builder(this).apply {
        // With a null view, focusOn is skipped.
        view?.let { focusOn(it) }
    }.focusShape(focusShape)
        .backgroundColor(ContextCompat.getColor(this, R.color.blackAlpha80))
        .closeOnTouch(false).disableFocusAnimation()
        .enableTouchOnFocusedView(true).apply {
            // The enter animation is set only when one is given.
            animation?.let { enterAnimation(animation) }
        }
}

/** The same showcase, the activity passed first. */
@JvmName("createShowcaseFor")
fun createShowcase(
    activity: Activity,
    view: View?,
    focusShape: FocusShape,
    animation: Animation? = null
): FancyShowCaseView.Builder = activity.createShowcase(view, focusShape, animation)
