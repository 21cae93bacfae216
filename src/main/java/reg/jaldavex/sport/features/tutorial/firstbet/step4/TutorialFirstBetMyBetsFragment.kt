/*
 * Shows the bets list filled with the tutorial's items and puts a highlight over the first row
 * that leads the user to the first-bet finish dialog. Each onStart registers a one-shot global
 * layout listener on the list. That listener waits 300 ms, then builds the showcase around the
 * first attached child, or waits for that child's next layout if it is not laid out yet. Once the
 * showcase text has faded in, tapping the row opens the finish dialog with the view model's
 * registered flag, and the exit text calls the injected presenter's onDismiss. onStop unregisters
 * the listener and hides the showcase, so each start builds a fresh one.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import betting.live.MatchState
import com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsBackToTopFragment
import com.jaldavex.architecture.viewModel
import com.jaldavex.evtavio.ui.MyBetsViewModel
import com.jaldavex.sdk.extension.NullValueException
import com.jaldavex.sdk.extension.isAnimationsEnabled
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.extension.toBundle
import app.emoji.EmojiTag as EmojiEnum
import javax.inject.Inject
import app.logging2.logThrowable
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import reg.jaldavex.sport.di.getAppInjector
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetUtils
import reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog as TutorialFirstBetFinishScreenDialogFragment
import app.showcase2.createShowcase
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import sport.android.betclic.pt.R
import text.setColoredText as setFormattedText
import screen.ScreenCallbacks

class TutorialFirstBetMyBetsFragment : MyBetsBackToTopFragment() {

    companion object {
        /**
         * Puts the bets list's saved-state arguments for selectedTab into a Bundle. The tutorial
         * view model builds its own SavedStateHandle for the Ended tab rather than taking one, so
         * these arguments do not feed its state.
         */
        fun newInstance(selectedTab: MatchState): TutorialFirstBetMyBetsFragment {
            return TutorialFirstBetMyBetsFragment().apply {
                arguments = MyBetsViewModel.createArguments(selectedTab).toBundle()
            }
        }
    }

    /**
     * Filled by the app injector in onCreate. Its only use, the exit text's click, goes through
     * ?., so a null presenter makes that click do nothing.
     */
    @set:Inject
    var presenter: ScreenCallbacks? = null

    /**
     * Returned through the viewModel override below, so the base list screen works with this
     * instance. Its state is set to the tutorial items when it is created.
     */
    private val tutorialViewModel: TutorialFirstBetMyBetsViewModel by viewModel()
    /**
     * The highlight on screen. It is assigned when the first row is ready and is hidden and set to
     * null in onStop, so it stays null between a stop and the next build.
     */
    private var showcase: FancyShowCaseView? = null
    /**
     * Becomes true only when the showcase text's fade-in ends, and it gates the row click. The
     * click sets it back to false, so one finished fade-in allows one finish dialog until a new
     * showcase fades in.
     */
    private var animationEnded = false

    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Lazy, so it is loaded from the fragment's context on first use. That use only happens inside
     * startEndedBetFocusAnimation, after requireActivity has succeeded. Both branches there share
     * this one instance.
     */
    private val betWinningsFocusAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.tutorial_button_focus)
    }

    /**
     * Lazy like the one above. It is handed to createShowcase together with the first row.
     */
    private val viewFocusAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    }

    /**
     * Recomputed on every read: the step text with the sunglasses emoji tag filled into its format
     * argument, then passed to setFormattedText.
     */
    private val page2Text: String
        get() = getString(
            R.string.tutorial_step4_page2_text, EmojiEnum.SUNGLASSES_EMOJI_TAG.tag
        )

    /**
     * Fires on the list's first global layout after onStart registers it and schedules the
     * highlight. It then unregisters itself, so a start schedules one build rather than one per
     * layout pass.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Bound until DESTROY, so the pending call is dropped if the fragment is destroyed
                // within the 300 ms.
                TutorialFirstBetUtils.runAfterDelay(
                    RxLifecycle.bindUntilEvent<Any, FragmentEvent>(lifecycle(), FragmentEvent.DESTROY),
                    this@TutorialFirstBetMyBetsFragment::startEndedBetFocusAnimation,
                    300L
                )
                // a missing list view is reported, not thrown
                val recyclerView = recyclerView
                // A null list here is logged as a NullValueException rather than thrown, and the
                // removal below is then skipped.
                if (recyclerView == null) logThrowable(NullValueException())
                recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }

    /**
     * Hands the base class the tutorial view model, so the list's state and its overridden hooks
     * come from it.
     */
    public override val viewModel: TutorialFirstBetMyBetsViewModel get() = tutorialViewModel

    /**
     * Highlights the list's first attached child. If that child is laid out with no layout
     * pending, the showcase is built at once. Otherwise a layout change listener builds it after
     * the child's next layout. The two branches repeat the same setup, so a change to one must be
     * made in the other. With a null list or a list with no children, getChildAt yields nothing
     * and no highlight is shown.
     */
    private fun startEndedBetFocusAnimation() {
        val recyclerView = recyclerView
        if (recyclerView == null) logThrowable(NullValueException())
        // Child 0 is the first row currently attached to the list, which is the top row only while
        // the list is scrolled to its start.
        val firstItemView = recyclerView?.getChildAt(0)

        firstItemView?.apply {
            if (ViewCompat.isLaidOut(this) && this.isLayoutRequested.not()) {
                // The row's root view must be a ConstraintLayout; any other type makes this cast
                // throw.
                val firstItemViewGroup = this as ConstraintLayout

                // The custom layout carries the step text and the exit control. Its fade-in starts
                // after runAfterDelay's wait, and the end of the fade-in both enables the row
                // click and wires the exit text to the presenter.
                showcase = requireActivity().createShowcase(
                    firstItemViewGroup, FocusShape.ROUNDED_RECTANGLE, viewFocusAnimation
                )
                    .customView(
                        R.layout.view_tutorial_first_bet_step4_animation2, { view ->
                            view.run {
                                findViewById<TextView>(R.id.view_tutorial_first_bet_step4_animation2_text)
                                    .setFormattedText(page2Text)

                                // Bound until DESTROY, so the fade-in is dropped if the fragment
                                // is destroyed before the delay elapses.
                                TutorialFirstBetUtils.runAfterDelay(RxLifecycle.bindUntilEvent<Any, FragmentEvent>(lifecycle(), FragmentEvent.DESTROY), {
                                    TutorialFirstBetUtils.createFadeInAnimatorWithListener(this, object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator?) {
                                            // Only from this point does a row tap open the finish
                                            // dialog and does the exit text respond.
                                            animationEnded = true
                                            findViewById<View>(R.id.onboarding_stepper_exit_text)
                                                .setOnClickListener { presenter?.onDismiss() }
                                        }
                                    }).start()
                                })
                            }
                        }
                    ).build()

                showcase?.show()

                // The status view's pulse runs only when the device has animations enabled. The
                // row click clears it in either case.
                if (requireContext().isAnimationsEnabled()) {
                    firstItemViewGroup.findViewById<View>(R.id.evtavio_report_status).startAnimation(betWinningsFocusAnimation)
                }

                //add callback click
                firstItemViewGroup.setOnClickListener {
                    // Taps before the fade-in ends are ignored. Resetting the flag before showing
                    // the dialog stops a quick second tap from opening a second one.
                    if (animationEnded) {
                        animationEnded = false
                        firstItemViewGroup.findViewById<View>(R.id.evtavio_report_status).clearAnimation()

                        // getFinishScreenData returns hasFirstBetCompleted, which is the shared
                        // tutorial view model's isRegistered flag.
                        TutorialFirstBetFinishScreenDialogFragment.newInstance(getViewModel().getFinishScreenData())
                            .showFragment(activity, "TutorialFirstBetFinishScreenDialogFragment")
                    }
                }
            } else {
                // Removes itself on its first call, so it runs on the row's next layout change
                // only. The view it receives is the row itself, so the same ConstraintLayout cast
                // applies.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        val firstItemViewGroup = view as ConstraintLayout

                        // Same build as the laid-out branch above, this time done after the row
                        // has completed a layout.
                        showcase = requireActivity().createShowcase(
                            firstItemViewGroup, FocusShape.ROUNDED_RECTANGLE, viewFocusAnimation
                        )
                            .customView(
                                R.layout.view_tutorial_first_bet_step4_animation2, { view ->
                                    view.run {
                                        findViewById<TextView>(R.id.view_tutorial_first_bet_step4_animation2_text)
                                            .setFormattedText(page2Text)

                                        TutorialFirstBetUtils.runAfterDelay(RxLifecycle.bindUntilEvent<Any, FragmentEvent>(lifecycle(), FragmentEvent.DESTROY), {
                                            TutorialFirstBetUtils.createFadeInAnimatorWithListener(this, object : AnimatorListenerAdapter() {
                                                override fun onAnimationEnd(animation: Animator?) {
                                                    animationEnded = true
                                                    findViewById<View>(R.id.onboarding_stepper_exit_text)
                                                        .setOnClickListener { presenter?.onDismiss() }
                                                }
                                            }).start()
                                        })
                                    }
                                }
                            ).build()

                        showcase?.show()

                        if (requireContext().isAnimationsEnabled()) {
                            firstItemViewGroup.findViewById<View>(R.id.evtavio_report_status).startAnimation(betWinningsFocusAnimation)
                        }

                        //add callback click
                        firstItemViewGroup.setOnClickListener {
                            if (animationEnded) {
                                animationEnded = false
                                firstItemViewGroup.findViewById<View>(R.id.evtavio_report_status).clearAnimation()

                                TutorialFirstBetFinishScreenDialogFragment.newInstance(getViewModel().getFinishScreenData())
                                    .showFragment(activity, "TutorialFirstBetFinishScreenDialogFragment")
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills presenter before the view exists, so presenter is already set by the time any
        // click listener can reach it.
        getAppInjector().inject(this)
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view is not held. Every later read checks for null and logs a
        // NullValueException when the view is missing.
        refreshLayout = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // recyclerView is set in onViewCreated, which runs before onStart, so a null here is only
        // logged. Registering on every start means each return to the screen builds a new
        // highlight after the next layout.
        val recyclerView = recyclerView
        if (recyclerView == null) logThrowable(NullValueException())
        recyclerView
            ?.viewTreeObserver
            ?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onStop() {
        // Unregisters the listener in case it has not fired since onStart, so a pending build is
        // not scheduled after the stop.
        val recyclerView = recyclerView
        if (recyclerView == null) logThrowable(NullValueException())
        recyclerView
            ?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(globalLayoutListener)
        // The showcase is rebuilt when the screen starts again, so the current one is removed here.
        showcase?.hide()
        showcase = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in fields so the lifecycle callbacks and the layout listener can reach the list
        // after view creation. onDestroyView clears them.
        refreshLayout = view.findViewById(R.id.evtavio_refresh_layout)
        recyclerView = view.findViewById(R.id.evtavio_recyclerView)

        //Disabling pull-to-refresh
        refreshLayout?.setEnabled(false)
    }

}
