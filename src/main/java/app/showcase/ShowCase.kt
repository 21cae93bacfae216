/*
 * Finds the showcase view by its tag in the window root, two levels above the content frame.
 */
package app.showcase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import me.toptas.fancyshowcase.FancyShowCaseView

internal fun Activity.attachedShowCase(): FancyShowCaseView? {
    // Returns null when no view carries that tag.
    return rootView().findViewWithTag("ShowCaseViewTag")
}

internal fun Activity.rootView(): ViewGroup {
    return (findViewById<View>(android.R.id.content) as ViewGroup).parent.parent as ViewGroup
}
