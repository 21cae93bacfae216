/*
 * Hosts the V2 first-bet tutorial slip in a bottom sheet and finishes the activity on dismiss,
 * show or reset from the fragment. onCreate injects dependencies, registers a sheet callback and
 * puts the fragment into the sheet's content container. onAttachFragment sets that fragment's
 * listener to this activity. The callback calls showStepOne each time the sheet reaches the
 * expanded state, so the tutorial's first step waits until the sheet is fully open. The callback
 * is removed in onDestroy.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldavex.sdk.extension.replaceFragment
import com.jaldavex.sport.ui.widget.BottomSheetActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import com.google.android.material.bottomsheet.BottomSheetBehavior
import reg.jaldavex.sport.di.getAppInjector
import sport.android.betclic.pt.R
import screen.ScreenCallbacks

internal class TutorialFirstBetGalsaVexV2Activity : BottomSheetActivity(), ToolbarHost, ScreenCallbacks {

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(
                context,
                TutorialFirstBetGalsaVexV2Activity::class.java
            )
    }

    /**
     * One instance is created with the activity, so the sheet callback drives the same fragment
     * that onCreate adds.
     */
    private val fragment = TutorialFirstBetBettingSlipMainV2Fragment.newInstance()

    override fun onDismiss() {
        finish()
    }

    override fun onShow() {
        finish()
    }

    override fun onReset() {
        finish()
    }

    override fun getToolbar(): JaldavexToolbar = binding().toolbar.toolbar

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is TutorialFirstBetBettingSlipMainV2Fragment -> fragment.listener = this
        }
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppInjector().inject(this)
        bottomSheetBehavior().addBottomSheetCallback(bottomSheetCallback)
        replaceFragment(R.id.bottom_sheet_fragment_content, fragment, "TutorialFirstBetBettingSlipMainV2Fragment")
    }

    override fun onDestroy() {
        bottomSheetBehavior().removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroy()
    }

    /**
     * Declared below onCreate, but property initialisers run at construction, so the callback
     * already exists when onCreate registers it. Other states and slide offsets are ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> fragment.showStepOne()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    // The bottom sheet's binding and behaviour in the call form used above.
    private fun binding() = binding

    private fun bottomSheetBehavior() = bottomSheetBehavior
}
