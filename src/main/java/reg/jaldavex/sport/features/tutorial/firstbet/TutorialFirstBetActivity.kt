/*
 * Runs a guided first-bet tutorial as a chain of showcase overlays. onCreate clears the betting
 * slip and shows the step-1 fragment. The first cart emission in onResume plays a coin animation
 * and then puts a showcase on the cart button. A cart click opens the bets history with request
 * code 34, and onActivityResult then shows the step-4 showcase. The stepOneReady and stepFourReady
 * flags gate these clicks. Fragments and the finish dialog report back through the callbacks wired
 * in onAttachFragment, and most exits go through showFinishScreen.
 */
package reg.jaldavex.sport.features.tutorial.firstbet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import betting.live.MatchState

import app.galsavex.BettingSlipCartProvider
import app.cart.coinanimation.CoinAnimator

import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.replaceFragment
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.layout.OnboardingStepperView
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.sdk.widget.BadgeView
import com.jaldavex.sport.ui.widget.Cart
import com.jaldavex.sport.ui.widget.CartButton
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost

import app.emoji.EmojiTag as EmojiEnum

import app.meldalio.FeatureFlipRegistry

import me.toptas.fancyshowcase.listener.OnViewInflateListener as ViewInflatedListener

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import com.trello.rxlifecycle3.android.ActivityEvent

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

import reg.jaldavex.sport.di.getAppInjector
import reg.jaldavex.sport.navigation.getCart
import reg.jaldavex.sport.navigation.marketInCart
import reg.jaldavex.sport.features.bottombar.BottomTabBarView
import reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog
import reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment
import reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetMyBetsFragment

import app.injection.RegulationFeatureGate

import com.trello.rxlifecycle3.RxLifecycle

import screen.ScreenCallbacks

import app.showcase2.createShowcase

import sport.android.betclic.pt.R

import text.setColoredText as applyTextColor

import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetCallbacks

class TutorialFirstBetActivity : LocaleWrappingActivity(R.layout.activity_tutorial_first_bet), TutorialFirstBetCallbacks, ScreenCallbacks,
    ToolbarHost {

    /**
     * Read only through isRegistered(), which decides between the finish dialog and a plain
     * finish. Like every injected field here, it is set by the injector in onCreate, and reading
     * it earlier throws.
     */
    @Inject
    lateinit var tutorialFirstBetViewModel: TutorialFirstBetViewModel

    /**
     * Also exposed as cartViewModel. It supplies the cart stream, the coin start location and the
     * marketInCart flag.
     */
    @Inject
    lateinit var tutorialCartViewModel: BettingSlipCartProvider

    /**
     * syncBettingSlip uses only one of the two slip managers, chosen by the bettingSlipV2Front
     * flag.
     */
    @Inject
    lateinit var bettingSlipManagerV1: galsavex.BettingSlipManagerV1

    @Inject
    lateinit var bettingSlipManagerV2: BettingSlipManager

    /**
     * Acquired in onCreate and released in onDestroy under the same key, so the lock lasts as long
     * as the activity.
     */
    @Inject
    lateinit var lockManager: NavigationLockManager

    /**
     * Its isEnabled value picks the step-4 target view, the step-4 layout, the My Bets click
     * target and the back stack name for the My Bets fragment.
     */
    @Inject
    lateinit var missionRegulationBehavior: RegulationFeatureGate

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var featureFlipManager: FeatureFlipRegistry

    /**
     * Holds the overlay on screen now. Each show*Showcase call replaces it, and a step's accepted
     * click removes it.
     */
    private var showcase: FancyShowCaseView? = null
    private var animatedView: View? = null
    /**
     * False until a step's fade-in ends, and reset to false when its click is accepted. This means
     * each step reacts to at most one click per showing.
     */
    private var stepOneReady = false
    private var stepFourReady = false

    /**
     * Lazy, so the fade-in is loaded once on first use, after the activity has a context. Both
     * showcases share it.
     */
    private val focusAnimation by lazy {
        AnimationUtils.loadAnimation(
            this,
            android.R.anim.fade_in
        )
    }

    /**
     * A getter, so the string is rebuilt on each read, with the emoji tag passed as its format
     * argument.
     */
    private val step1Text: String
        get() = this.getString(
            R.string.tutorial_step1_page2_text,
            EmojiEnum.OK_HAND_SIGN_EMOJI_TAG.tag
        )

    private val step4Text: String
        get() {
            // The same tag is repeated three times, joined by single spaces, as one format
            // argument.
            val emojiTag: EmojiEnum = EmojiEnum.CLAPPING_HANDS_EMOJI_TAG
            return this.getString(
                R.string.tutorial_step4_page1_text,
                ("${emojiTag.tag} ${emojiTag.tag} ${emojiTag.tag}")
            )
        }

    /**
     * Runs when the step-1 showcase inflates its custom view. It sets the text, waits, fades the
     * view in, and only then arms the cart click.
     */
    private var step1Listener = object : ViewInflatedListener {
        override fun onViewInflated(view: View) {
            val textView =
                view.findViewById<TextView>(R.id.view_tutorial_first_bet_step1_animation3_text)
            textView.applyTextColor(step1Text)
            // Bound until DESTROY, so the delayed fade-in does not run once the activity is
            // destroyed.
            TutorialFirstBetAnimations.runAfterDelay(
                RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY),
                {
                    TutorialFirstBetAnimations.createFadeInAnimatorWithListener(
                        view,
                        listener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                stepOneReady = true
                                view.findViewById<OnboardingStepperView>(R.id.activity_tutorial_first_bet_content_animation3).apply {
                                    // Leaving the stepper skips the rest of the tutorial and goes
                                    // to the finish screen.
                                    setOnExitClickedListener {
                                        showFinishScreen()
                                    }
                                }
                            }
                        },
                    ).start()
                }
            )
        }
    }

    /**
     * Mirrors step1Listener for the step-4 overlay. When the fade ends it arms stepFourReady,
     * which onMyBetsClicked checks.
     */
    private var step4Listener = object : ViewInflatedListener {
        override fun onViewInflated(view: View) {
            val textView =
                view.findViewById<TextView>(R.id.view_tutorial_first_bet_step4_animation1_text)
            textView.applyTextColor(step4Text)
            TutorialFirstBetAnimations.runAfterDelay(
                RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY),
                {
                    TutorialFirstBetAnimations.createFadeInAnimatorWithListener(
                        view,
                        listener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                stepFourReady = true
                                view.findViewById<OnboardingStepperView>(R.id.activity_tutorial_first_bet_content_animation4).apply {
                                    setOnExitClickedListener {
                                        showFinishScreen()
                                    }
                                }
                            }
                        }
                    ).start()
                },
            )
        }
    }

    /**
     * Same object as tutorialCartViewModel. onResume reads it through this property.
     */
    override val cartViewModel: BettingSlipCartProvider
        get() = tutorialCartViewModel

    /**
     * Ignores clicks until the step-4 fade-in has finished. An accepted click drops the overlay
     * and swaps in My Bets showing an ended match.
     */
    private fun onMyBetsClicked(view: View) {
        if (stepFourReady) {
            stepFourReady = false
            showcase?.removeView()
            replaceFragment(
                TutorialFirstBetMyBetsFragment.newInstance(MatchState.Ended),
                "TUTORIAL_FIRST_BET_MY_BETS",
                if (missionRegulationBehavior.isEnabled) "" else "SportEvtaVioFragment"
            )
        }
    }

    /**
     * With no coin location, the cart button just updates and no step-1 showcase is shown. With a
     * location, the coin flies from it to the cart, and the end callback updates the button and
     * opens step 1.
     */
    private fun addToCart(cart: Cart) {
        val coinTarget = tutorialCartViewModel.coinLocation
        if (coinTarget == null) {
            updateCart(cart)
        } else {
            CoinAnimator.animateCoinToCart(
                activity = this,
                addCollect = findViewById<ConstraintLayout>(R.id.activity_tutorial_first_bet_container),
                source = coinTarget,
                cart = findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart),
                hideProgressBar = {
                    tutorialCartViewModel.marketInCart = true
                    findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart).onCoinAnimationEnd()
                    updateCart(cart)
                    showStep1Showcase()
                },
            )
        }
    }

    /**
     * Called in onCreate, after an OK result from the bets history, and before the finish screen.
     * Each call empties whichever slip the flag selects.
     */
    private fun syncBettingSlip() {
        if (featureFlipManager.bettingSlipV2Front.isEnabled()) {
            bettingSlipManagerV2.clearSelections()
        } else {
            bettingSlipManagerV1.clearSelections()
        }
    }

    /**
     * Unregistered users get the finish dialog with internal registration requested. Registered
     * users simply leave the activity.
     */
    private fun showFinishScreen() {
        syncBettingSlip()
        if (!tutorialFirstBetViewModel.isRegistered()) {
            TutorialFirstBetFinishDialog.FACTORY.create(
                registered = false,
                internalRegistrationWanted = true
            ).showFromActivity(
                this,
                "TutorialFirstBetFinishScreenDialogFragment"
            )
        } else {
            finish()
        }
    }

    /**
     * Always targets the tutorial content container, so callers pass only the fragment, tag and
     * back stack name.
     */
    private fun replaceFragment(
        fragment: Fragment,
        tag: String,
        backStackName: String
    ) {
        replaceFragment(
            containerId = R.id.activity_tutorial_first_bet_content,
            fragment = fragment,
            tag = tag,
            backStackName = backStackName,
        )
    }

    /**
     * Focuses a circle on the cart button. step1Listener handles the rest once the custom view
     * inflates.
     */
    private fun showStep1Showcase() {
        showcase = createShowcase(
            view = findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart),
            focusShape = FocusShape.CIRCLE,
            animation = focusAnimation,
        ).customView(
            R.layout.view_tutorial_first_bet_step1_animation3,
            step1Listener,
        ).build()

        showcase?.also {
            it.show()
        }
    }

    /**
     * The gate picks both the focused view (toolbar badge or content text) and the layout. These
     * match the click target set in onStart.
     */
    private fun showStep4Showcase() {
        val isMissionEnabled = missionRegulationBehavior.isEnabled
        val layoutResOfAnimation = if (isMissionEnabled) {
            R.layout.view_tutorial_first_bet_step4_animation1_missions_ffon
        } else {
            R.layout.view_tutorial_first_bet_step4_animation1_missions_ffoff
        }
        showcase =  createShowcase(
            view = if (isMissionEnabled) {
                findViewById<View>(R.id.toolbar_evtavio_badge)
            }  else {
                findViewById<TextView>(R.id.activity_tutorial_first_bet_content_evtavio)
            },
            focusShape = FocusShape.CIRCLE,
            animation = focusAnimation,
        ).customView(
            layoutResOfAnimation,
            step4Listener
        ).build()

        showcase?.also {
            it.show()
        }
    }

    /**
     * Looks the button up on each call rather than keeping a reference.
     */
    private fun updateCart(cart: Cart) {
        findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart).setCart(cart)
    }

    /**
     * Nothing happens on close, so the tutorial stays open.
     */
    override fun onClose() = Unit

    /**
     * A dismissed dialog returns to showFinishScreen, which clears the slip again.
     */
    override fun onDismiss() {
        showFinishScreen()
    }

    /**
     * Registered users get the promo flag set before the activity closes. Either way it finishes.
     */
    override fun onShow() {
        if (tutorialFirstBetViewModel.isRegistered()) {
            navigator.setPromoVisible(this, true)
        }
        finish()
    }

    /**
     * Registration is started first, then this activity is finished so it does not stay in the
     * back stack.
     */
    override fun onReset() {
        navigator.goToRegistration(this)
        finish()
    }

    /**
     * The cast throws if the view with this id is not a JaldavexToolbar.
     */
    override fun getToolbar(): JaldavexToolbar =
        findViewById<View>(R.id.activity_tutorial_first_bet_toolbar) as JaldavexToolbar

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 34 is handled. It is the code passed to goToBetsHistory from the cart
        // click in onStart.
        when (requestCode) {
            // Returning from the screen opened by the cart click
            34 -> {
                // On OK, the slip is cleared and step 4 appears after a delay of 500, bound to
                // DESTROY. Any other result ends the tutorial.
                if (resultCode == Activity.RESULT_OK) {
                    syncBettingSlip()
                    TutorialFirstBetAnimations.runAfterDelay(
                        RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY),
                        { showStep4Showcase() },
                        500
                    )
                } else {
                    showFinishScreen()
                }
            }
        }
    }

    /**
     * Hands this activity to each tutorial fragment as it attaches, including ones restored by the
     * system. Other fragment types are ignored.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is TutorialFirstBetStep1Fragment -> {
                fragment.setCallbacks(this)
            }
            is TutorialFirstBetMyBetsFragment -> {
                fragment.setPresenter(this)
            }
            is TutorialFirstBetFinishDialog -> {
                fragment.setNavigationListener(this)
            }
        }
    }

    // Back navigation is disabled during the tutorial
    override fun onBackPressed() {
    }

    /**
     * Injection must come first because syncBettingSlip and the lock read lateinit fields. The
     * slip is cleared before the step-1 fragment shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppInjector().inject(this)
        syncBettingSlip()
        replaceFragment(
            TutorialFirstBetStep1Fragment(),
            "TUTORIAL_FIRST_BET_POPULAR_BETS",
            "PopularBetsFragment"
        )
        lockManager.acquireLock(
            "TutorialFirstBetLock",
        )
    }

    /**
     * Released before super.onDestroy, matching the acquire in onCreate.
     */
    override fun onDestroy() {
        lockManager.releaseLock(
            "TutorialFirstBetLock",
        )
        super.onDestroy()
    }

    /**
     * Resubscribes on each resume and is cut at PAUSE. While marketInCart is false, the first
     * emission sets it and runs the coin animation. Later emissions only refresh the button.
     */
    override fun onResume() {
        super.onResume()
        cartViewModel.getCart()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE)
            )
            .subscribe { cart ->
                if (cartViewModel.marketInCart) {
                    updateCart(cart)
                } else {
                    cartViewModel.marketInCart = true
                    addToCart(cart)
                }
            }.discardDisposable()
    }

    /**
     * Listeners are set on each start and the cart one is cleared in onStop. The bottom bar's own
     * listeners are cleared so it cannot navigate away.
     */
    override fun onStart() {
        super.onStart()
        findViewById<BottomTabBarView>(R.id.activity_tutorial_first_bet_bottom_bar).clearClickListeners()
        // The cart click is ignored until step 1 has faded in. Once accepted, it opens bets
        // history with request code 34.
        findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart).setOnClickListener { _ ->
            if (stepOneReady) {
                stepOneReady = false
                showcase?.removeView()
                navigator.goToBetsHistory(this@TutorialFirstBetActivity, 34)
            }
        }
        // The My Bets target matches the view that showStep4Showcase focuses for the same gate
        // value.
        if (missionRegulationBehavior.isEnabled) {
            findViewById<BadgeView>(R.id.toolbar_evtavio_badge)
                .setOnClickListener { view -> onMyBetsClicked(view) }
        } else {
            findViewById<TextView>(R.id.activity_tutorial_first_bet_content_evtavio)
                .setOnClickListener { view -> onMyBetsClicked(view) }
        }
    }

    /**
     * Drops the cart listener set in onStart, so a stopped activity ignores clicks on it.
     */
    override fun onStop() {
        findViewById<CartButton>(R.id.activity_tutorial_first_bet_cart).setOnClickListener(null)
        animatedView?.clearAnimation()
        super.onStop()
    }

    /**
     * Builds an explicit intent with no extras. Callers start the activity with it.
     */
    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(
                context, TutorialFirstBetActivity::class.java
            )
        }
    }

}
