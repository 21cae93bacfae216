/*
 * Shows the first step of a first-bet tutorial: a list of banner items from the view model, with a
 * spotlight showcase drawn over its card rows. `onStart` registers a global layout listener. On
 * the first layout pass, if no showcase exists yet, the listener measures children 4 to 6, builds
 * the showcase around child 6, and removes itself; `onStop` also removes it. Inside the showcase,
 * fade-ins run in a chain after a delay: first the two texts and the stepper, then the arrow and
 * the third text, and finally the odds view's focus animation. An `Idle` effect from the view
 * model stops that animation and removes the showcase view.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.galsavex.BettingSlipCartProvider
import screen.ScreenCallbacks
import com.jaldavex.sdk.extension.getScreenSize
import com.jaldavex.sdk.layout.OnboardingStepperView
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import l50.FragmentFirstBetStep1Binding
import app.lifecycle2.bindEffectsToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.emoji.EmojiTag as EmojiEnum
import javax.inject.Inject
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import reg.jaldavex.sport.di.getAppInjector
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetState
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetUtils
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel
import reg.jaldavex.sport.features.tutorial.firstbet.buildBannerItems
import com.trello.rxlifecycle3.RxLifecycle.bindUntilEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import app.showcase2.createShowcase
import sport.android.betclic.pt.R
import app.ui.color.setEmojiText

class TutorialFirstBetStep1Fragment : TransactionAwareActivity() {

    private var _binding: FragmentFirstBetStep1Binding? = null
    /**
     * Throws if read while `_binding` is null, so it is only used from `onCreateView` onward.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: TutorialFirstBetViewModel

    @Inject
    lateinit var bettingSlipCartProvider: BettingSlipCartProvider

    /**
     * Once built, this stays non-null, which keeps the layout listener from building a second
     * showcase; the `Idle` effect removes its view but never clears the field.
     */
    private var showcase: FancyShowCaseView? = null

    /**
     * Set from outside; while it is null, the stepper's exit click does nothing because of the
     * safe call.
     */
    var callbacks: ScreenCallbacks? = null

    /**
     * Lazy, so `context` is read on first use inside `showStep1Tutorial`, when the host is
     * attached.
     */
    private val viewFocusAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before `onViewCreated` reads `viewModel`.
        getAppInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentFirstBetStep1Binding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start, so the listener runs on the next layout pass after each
        // start.
        binding.fragmentFirstBetStep1RecyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        // Also removed here, in case no layout pass happened while the fragment was started.
        binding.fragmentFirstBetStep1RecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before the list data is set, so the controller is attached to the RecyclerView
        // before `setData` runs.
        val controller = viewModel.createListController().build()
        binding.fragmentFirstBetStep1RecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setController(controller)
            // Freezing drops scroll calls, so the child positions measured for the showcase
            // rectangle stay where they were.
            setLayoutFrozen(true)
        }
        controller.setData(viewModel.buildBannerItems())
        viewModel.bindEffectsToSupportFragment(this) {
            when (it) {
                TutorialFirstBetState.Idle -> {
                    // `getChildAt(6)` indexes the child views currently laid out, not adapter
                    // positions; the safe call only covers a missing odds view inside that child.
                    binding.fragmentFirstBetStep1RecyclerView.getChildAt(6)
                        .findViewById<TutorialLayoutOddsView>(R.id.tutorial_layout_odds_view)
                        ?.stopFocusAnimation()
                    showcase?.removeView()
                }
            }.exhaustive
        }
    }

    private fun showStep1Tutorial(
        activity: Activity,
        view: View,
        totalHeight: Int
    ) {
        // Margin and padding are read in pixels; they widen the focus rectangle and shift its
        // centre.
        val cardMargin =
            view.resources.getDimensionPixelSize(R.dimen.eventCardBannerMarginHorizontal)
        val oddViewHeight =
            view.resources.getDimensionPixelSize(R.dimen.oddViewTutorialPadding)
        // Focus centre x is half the screen width; y is the odds card's bottom minus three
        // quarters of (margin + padding), and the rectangle covers the three cards plus margin and
        // twice the padding. With margin 16, padding 40, y 800 and height 200, y = 1000 − 56*3/4 =
        // 958 (integer division); with width 1000 and totalHeight 600 the rectangle is 1016 by
        // 696.
        showcase = activity.createShowcase(
            view,
            FocusShape.ROUNDED_RECTANGLE,
            viewFocusAnimation
        )
            .customView(
                R.layout.view_tutorial_first_bet_step1_animation1,
                object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val stepper = view.findViewById<OnboardingStepperView>(
                            R.id.view_tutorial_first_bet_step1_animation1_stepper
                        )
                        val arrow = view.findViewById<ImageView>(
                            R.id.view_tutorial_first_bet_step1_animation2_arrow
                        )
                        val text1 = view.findViewById<TextView>(
                            R.id.view_tutorial_first_bet_step1_animation1_text1
                        )
                        val text2 = view.findViewById<TextView>(
                            R.id.view_tutorial_first_bet_step1_animation1_text2
                        )
                        val text3 = view.findViewById<TextView>(
                            R.id.view_tutorial_first_bet_step1_animation2_text
                        )
                        // The third text is filled before any fade starts, so it already has its
                        // content when it appears.
                        text3.setEmojiText(step1Text2Value)
                        // Bound to the DESTROY event, so the delayed chain is dropped if the
                        // fragment is destroyed first.
                        TutorialFirstBetUtils.runAfterDelay(
                            bindUntilEvent<Any, FragmentEvent>(lifecycle(), FragmentEvent.DESTROY),
                            {
                                TutorialFirstBetUtils.createFadeInAnimator(text1).start()
                                TutorialFirstBetUtils.createFadeInAnimator(text2).start()
                                // The exit listener is wired only after the stepper has finished
                                // fading in, so it cannot be clicked while still invisible.
                                TutorialFirstBetUtils.createFadeInAnimatorWithListener(stepper, object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        stepper.setOnExitClickedListener { callbacks?.onDismiss() }
                                        TutorialFirstBetUtils.createFadeInAnimator(arrow).start()
                                        // The end of this fade is the last link of the chain; only
                                        // then does the odds row start its focus animation.
                                        TutorialFirstBetUtils.createFadeInAnimatorWithListener(text3, object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                binding.fragmentFirstBetStep1RecyclerView.getChildAt(6)
                                                    .findViewById<TutorialLayoutOddsView>(R.id.tutorial_layout_odds_view)
                                                    ?.startFocusAnimation()
                                            }
                                        }).start()
                                    }
                                }).start()
                            }
                        )
                    }
                }
            ).focusRectAtPosition(
                requireActivity().getScreenSize().x / 2,
                view.y.toInt() + view.height - ((cardMargin + oddViewHeight) * 3 / 4),
                view.width + cardMargin,
                totalHeight + cardMargin + (oddViewHeight * 2)
            ).build()
        // Shows the showcase only if the builder returned one.
        showcase?.show()
    }

    /**
     * Re-evaluated on every read; the emoji tag is passed to the string resource as its format
     * argument.
     */
    private val step1Text2Value: String
        get() = getString(R.string.tutorial_step1_text2, EmojiEnum.MONEY_MOUTH_EMOJI_TAG.tag)

    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Throws if the fragment is detached when layout fires.
                val currentActivity = requireActivity()
                if (showcase == null) {
                    // Children 4, 5 and 6 are the banner, the scoreboard and the odds layout
                    val valueCard =
                        binding.fragmentFirstBetStep1RecyclerView.getChildAt(4)
                    val scoreboardCard =
                        binding.fragmentFirstBetStep1RecyclerView.getChildAt(5)
                    val oddsViewCard =
                        binding.fragmentFirstBetStep1RecyclerView.getChildAt(6)
                    // Sum of the three card heights, used as the base height of the focus
                    // rectangle.
                    val totalHeight = (
                        valueCard.height +
                            scoreboardCard.height +
                            oddsViewCard.height
                        )
                    showStep1Tutorial(currentActivity, oddsViewCard, totalHeight)
                }
                // Removes itself after the first call whether or not a showcase was built, so it
                // runs at most once per start.
                binding.fragmentFirstBetStep1RecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
        }

    companion object
}
