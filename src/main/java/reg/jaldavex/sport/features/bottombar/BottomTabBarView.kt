/*
 * Runs the bottom navigation bar: it inflates the tab layout, sends tab taps to a
 * BottomBarViewModel, and draws the model's state and one-off events back onto the tabs. The model
 * comes from the host FragmentActivity's ViewModelProvider each time the view attaches, and it is
 * cleared on detach, so taps made while detached reach nothing. State updates fill the fourth and
 * fifth tabs, the two count pins and the selection highlight. Events trigger navigation or the
 * my-bets animation. Back stack changes are fed back into the model as the selected tab.
 */
package reg.jaldavex.sport.features.bottombar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnDetach
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.lifecycle2.bindEffectsToView
import app.lifecycle2.bindStateToView
import com.jaldavex.architecture.extensions.exhaustive
import app.lifecycle2.findFragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.architecture.diff.applyIfTagChanged
import com.jaldavex.sdk.extension.getChildViews
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.playThen
import com.jaldavex.sdk.extension.setVisible
import javax.inject.Inject
import viewstate.MarketNumberViewState
import reg.jaldavex.sport.di.getAppInjector
import reg.jaldavex.sport.navigation.findBottomBarTabInBackStack
import sport.android.betclic.pt.R

class BottomTabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var navigator: AppNavigator
    /**
     * This is set only between attach and detach. Every tap handler and onVisibilityChanged reach
     * the model through safe calls, so they do nothing while it is null.
     */
    private var viewModel: BottomBarViewModel? = null

    init {
        // Inflation must run first, because the icon setup and click wiring below look up the
        // inflated children by id.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab_bar, this, true)
        getAppInjector().inject(this)
        setupAllBetsIcon()
        bindClickListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val viewModelProperty = this::viewModel
        check(isAttachedToWindow) { "View should be attached to window before binding ViewModel." }

        val activity = findFragmentActivity()
            ?: error("Activity should implement FragmentActivity")

        val factory = (activity.application as ViewModelFactoryComponent).viewModelFactory.create(activity)
        // The provider is scoped to the activity, so re-attaching this view within the same
        // activity gets back the instance already stored there rather than a new one.
        val model = ViewModelProvider(activity, factory).get(BottomBarViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + BottomBarViewModel::class.java)
        model.setTheme(activity.theme)
        activity.lifecycle.addObserver(model)
        viewModelProperty.set(model)
        // Clearing the field on detach stops taps and visibility changes from reaching the model.
        // The listener then removes itself, and the next onAttachedToWindow registers a new one.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewModelProperty.set(model)
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewModelProperty.set(null)
                removeOnAttachStateChangeListener(this)
            }
        })
        // The navigator calls below need the hosting activity. This cast throws ClassCastException
        // unless context is itself a FragmentActivity.
        val activityContext = context as FragmentActivity
        viewModel!!.bindStateToView(this) { viewState ->

            findViewById<TextView>(R.id.bottom_bar_my_bets).apply {
                // The fourth tab's text and icon come from state, but a tap on this TextView
                // always reports MY_BETS_OR_MISSIONS, whatever it currently shows.
                applyIfTagChanged(
                    R.id.bottom_bar_fourth_tab,
                    viewState.fourthTabViewState,
                ) { bindTabItem(viewState.fourthTabViewState) }
            }

            findViewById<TextView>(R.id.bottom_bar_our_products).apply {
                // The fifth tab works the same way: its content varies with state, while its tap
                // always reports CROSS_SELL.
                applyIfTagChanged(
                    R.id.bottom_bar_fifth_tab,
                    viewState.fifthTabViewState,
                ) { bindTabItem(viewState.fifthTabViewState) }
            }

            findViewById<TextView>(R.id.bottom_bar_all_bets_pin).bindTab(viewState.livesCount)
            findViewById<TextView>(R.id.bottom_bar_missions_pin).bindTab(
                viewState.missionsUpdateCount,
            )

            selectTab(viewState.selectedTab)
        }

        // Because exhaustive turns the when into an expression, the compiler requires a branch for
        // every BottomBarEvent subtype.
        viewModel!!.bindEffectsToView(this) { effect ->
            when (effect) {
                is BottomBarEvent.NavigateTo -> when (effect.screen) {
                    BottomBarTab.SPORT -> navigator.goToSportsSection(activityContext)
                    BottomBarTab.ALL_BETS -> navigator.goToAllBets(activityContext)
                    BottomBarTab.POPULAR_BETS -> navigator.goToPopularBets(activityContext)
                    BottomBarTab.MY_BETS -> navigator.goToMyBets(activityContext)
                    BottomBarTab.MISSIONS -> navigator.goToSportsHome(activityContext)
                    BottomBarTab.CASINO -> navigator.goToLiveBets(activityContext)
                    BottomBarTab.POKER -> navigator.goToPoker(activityContext)
                    BottomBarTab.MORE_GAMES -> navigator.openMoreGames(activityContext)
                }

                BottomBarEvent.ShowBarEvent -> toggleBarVisibility()
                BottomBarEvent.ResetAnimationEvent -> stopMyBetsAnimation()
            }.exhaustive
        }

        val fragmentManager = activityContext.supportFragmentManager
        // The selected tab is recomputed from the back stack on every change, so Back navigation
        // moves the highlight as well.
        fragmentManager.registerFragmentCallback {
            viewModel!!.setSelectedTab(fragmentManager.findBottomBarTabInBackStack())
        }

        // The listener fires only on later back stack changes, so without this initial call the
        // highlight would not match the current screen until the first change.
        viewModel!!.setSelectedTab(fragmentManager.findBottomBarTabInBackStack())
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.bottom_bar_sports).setOnClickListener {
            viewModel?.onTabSelected(BottomBarSection.SPORTS)
        }

        findViewById<TextView>(R.id.bottom_bar_all_bets).setOnClickListener {
            viewModel?.onTabSelected(BottomBarSection.ALL_BETS)
        }

        findViewById<TextView>(R.id.bottom_bar_popular_bets).setOnClickListener {
            viewModel?.onTabSelected(BottomBarSection.POPULAR_BETS)
        }

        findViewById<TextView>(R.id.bottom_bar_my_bets).setOnClickListener {
            viewModel?.onTabSelected(BottomBarSection.MY_BETS_OR_MISSIONS)
        }

        // Taps on the animation count as taps on the my-bets tab.
        findViewById<LottieAnimationView>(R.id.bottom_bar_my_bets_lottie).setOnClickListener {
            viewModel?.onTabSelected(BottomBarSection.MY_BETS_OR_MISSIONS)
        }

        findViewById<TextView>(R.id.bottom_bar_our_products).setOnClickListener {
            viewModel?.onTabSelected(BottomBarSection.CROSS_SELL)
        }
    }

    /**
     * isShown is true only when this view and all its ancestors are visible and attached. If so,
     * the animation plays now; otherwise the model's blocked flag defers it to
     * onVisibilityChanged.
     */
    private fun toggleBarVisibility() {
        if (isShown) {
            playMyBetsAnimation()
        } else {
            viewModel?.blocked = true
        }
    }

    /**
     * This cancels the animation and hides it and its background, which is the same end state
     * playMyBetsAnimation reaches when playback completes.
     */
    private fun stopMyBetsAnimation() {
        findViewById<LottieAnimationView>(R.id.bottom_bar_my_bets_lottie).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.bottom_bar_my_bets_lottie).makeGone()
        findViewById<View>(R.id.bottom_bar_my_bets_lottie_background).makeGone()
    }

    /**
     * Both visibility and text of a count pin come from its MarketNumberViewState.
     */
    private fun TextView.bindTab(state: MarketNumberViewState) {
        setVisible(state.isVisible)
        setText(state.text)
    }

    /**
     * Only the target tab ends up selected, and every other view returned by getChildViews is set
     * to unselected. For example, MY_BETS_OR_MISSIONS selects bottom_bar_my_bets and clears
     * bottom_bar_sports.
     */
    private fun selectTab(selectedTab: BottomBarSection) {
        val targetTextView = when (selectedTab) {
            BottomBarSection.SPORTS -> R.id.bottom_bar_sports
            BottomBarSection.ALL_BETS -> R.id.bottom_bar_all_bets
            BottomBarSection.POPULAR_BETS -> R.id.bottom_bar_popular_bets
            BottomBarSection.MY_BETS_OR_MISSIONS -> R.id.bottom_bar_my_bets
            BottomBarSection.CROSS_SELL -> R.id.bottom_bar_our_products
        }
        val targetView = findViewById<TextView>(targetTextView)
        getChildViews().forEach { it.isSelected = it == targetView }
    }

    /**
     * This shows the background and the animation, starts playback, and hides both again in the
     * playThen callback.
     */
    fun playMyBetsAnimation() {
        findViewById<View>(R.id.bottom_bar_my_bets_lottie_background).makeVisible()
        findViewById<LottieAnimationView>(R.id.bottom_bar_my_bets_lottie).run {
            makeVisible()
            playAnimation()
            playThen {
                this@BottomTabBarView.findViewById<LottieAnimationView>(R.id.bottom_bar_my_bets_lottie).makeGone()
                this@BottomTabBarView.findViewById<View>(R.id.bottom_bar_my_bets_lottie_background).makeGone()
            }
        }
    }

    /**
     * The item's icon goes into the top drawable slot, above the text, and the other three slots
     * are set to null.
     */
    private fun TextView.bindTabItem(item: BottomBarItemViewState) {
        setText(item.textRes)
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            this@BottomTabBarView.context.getDrawableCompat(item.iconRes),
            null,
            null,
        )
    }

    // The listener stays registered until this view is detached from the window.
    private fun FragmentManager.registerFragmentCallback(callback: FragmentManager.OnBackStackChangedListener) {
        addOnBackStackChangedListener(callback)
        // doOnDetach runs once on the next detach, and onAttachedToWindow registers again, so each
        // attached period adds and removes its own listener.
        this@BottomTabBarView.doOnDetach { removeOnBackStackChangedListener(callback) }
    }

    /**
     * This removes tap handling from every view returned by getChildViews, and nothing here sets
     * the handlers from init again.
     */
    fun clearClickListeners() {
        getChildViews().forEach { it.setOnClickListener(null) }
    }

    /**
     * The icon is placed in the top slot, matching the other tabs. The relative variant leaves the
     * start and end slots empty.
     */
    private fun setupAllBetsIcon() {
        val drawable: Drawable = TintedDrawable.builder.build(
            context,
            R.drawable.ic_now_selector_24dp,
        )
        findViewById<TextView>(R.id.bottom_bar_all_bets)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
    }

    /**
     * This also fires when an ancestor's visibility changes, with visibility describing
     * changedView. A pending animation plays once, and the flag is cleared first so later
     * visibility changes do not replay it.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE && viewModel?.blocked.isTrue()) {
            viewModel?.blocked = false
            playMyBetsAnimation()
        }
    }
}
