package fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import reg.jaldavex.sport.R

/** The fragment in the activity's content area (R.id.fragment_content), if one is there. */
fun getCurrentFragment(activity: FragmentActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(R.id.fragment_content)

object FragmentHelper {
    /**
     * The content area's fragment while it is shown; null when none is, or it is hidden. Its window need not be up
     * (Fragment.isVisible waits for it, which the main screen's first onResume comes before).
     */
    @JvmStatic
    fun getVisibleFragment(activity: FragmentActivity): Fragment? =
        getCurrentFragment(activity)?.takeIf { it.isAdded && !it.isHidden && it.view?.visibility == View.VISIBLE }
}
