/*
 * Shows the first-bet tutorial's betting slip in a dialog-style activity and closes the activity
 * on every screen callback it receives. onCreate injects dependencies and gives setDialogContent a
 * fragment factory. onAttachFragment then points the fragment's listener at this activity. The
 * fragment's first tab starts only after the dialog animation finishes.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.core.ui.DialogActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import reg.jaldavex.sport.di.getAppInjector
import screen.ScreenCallbacks

class TutorialFirstBetGalsaVexActivity : DialogActivity(), ToolbarHost, ScreenCallbacks {
    companion object {
        fun newIntent(context: Context): Intent = Intent(context, TutorialFirstBetGalsaVexActivity::class.java)
    }

    /**
     * The fragment is looked up by tag. If none is found, or it has another type, the as? cast
     * yields null and no tab is started.
     */
    override fun onDialogAnimationFinished() {
        super.onDialogAnimationFinished()
        (supportFragmentManager.findFragmentByTag("DialogContentTag") as? TutorialFirstBetBettingSlipFragment)?.startFirstTab()
    }

    override fun onDismiss() {
        finish()
    }

    override fun onShow() {
        finish()
    }

    override fun onReset() {
        finish()
    }

    override fun getToolbar(): JaldavexToolbar = mToolbar as JaldavexToolbar

    private fun createContentFragment(): Fragment {
        return TutorialFirstBetBettingSlipFragment.newInstance()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is TutorialFirstBetBettingSlipFragment -> fragment.listener = this
        }
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppInjector().inject(this)
        setDialogContent { createContentFragment() }
    }

    /**
     * Reports every touch it receives as handled.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
