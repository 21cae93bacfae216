/*
 * Builds the main toolbar. It inflates its layout into itself, strips padding and insets, and
 * wires each child's click to either the host Activity or the injected ToolbarListener. On
 * attachment it renders, on the main thread, every JaldavexToolbarViewState emitted by the
 * injected ToolbarViewModel2. updateView copies each state field onto the title, left icon,
 * balances, badges and login and register buttons, then decides whether the left icon fits beside
 * the centred content and re-anchors the 18 logo accordingly. That fit check reruns whenever
 * either balance view moves horizontally, and it is deferred to the next layout pass when the
 * toolbar has not yet been laid out.
 */
package com.jaldavex.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import app.cache.MainThreadScheduler
import app.toolbar.requireToolbar
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.setVisibleAnimated
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView
import javax.inject.Inject
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.widget.BadgeView
import reg.jaldavex.sport.R

class JaldavexToolbar @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Toolbar(context, attributeSet, defStyleAttr) {

    /**
     * These getters look children up with findViewById on every read; they work only after the
     * inflation in init.
     */
    private val toolbar_container: ConstraintLayout get() = findViewById(R.id.toolbar_container)
    private val toolbar_content_center: View get() = findViewById(R.id.toolbar_content_center)
    private val toolbar_anchor: View get() = findViewById(R.id.toolbar_anchor)
    private val toolbar_left_icon_click_area: View get() = findViewById(R.id.toolbar_left_icon_click_area)
    private val toolbar_left_icon: ImageView get() = findViewById(R.id.toolbar_left_icon)
    private val toolbar_logo: View get() = findViewById(R.id.toolbar_logo)
    private val toolbar_centered_logo: View get() = findViewById(R.id.toolbar_centered_logo)
    private val toolbar_18_logo: View get() = findViewById(R.id.toolbar_18_logo)
    private val toolbar_adult_icon: View get() = findViewById(R.id.toolbar_adult_icon)
    private val toolbar_title: TextView get() = findViewById(R.id.toolbar_title)
    private val toolbar_balance: AnimatedBalanceTextView get() = findViewById(R.id.toolbar_balance)
    private val toolbar_dradalor_balance: AnimatedBalanceTextView get() = findViewById(R.id.toolbar_dradalor_balance)
    private val toolbar_user_badge: BadgeView get() = findViewById(R.id.toolbar_user_badge)
    private val toolbar_my_bets_badge: BadgeView get() = findViewById(R.id.toolbar_evtavio_badge)
    private val toolbar_register_button: View get() = findViewById(R.id.toolbar_register_button)
    private val toolbar_login_button: View get() = findViewById(R.id.toolbar_login_button)

    /**
     * The drawables and dimensions are loaded on first use, which happens in updateLeftIconLayout,
     * and only their intrinsic widths and pixel sizes feed the fit check.
     */
    private val logoIcon by lazy { context.getDrawableCompat(R.drawable.ui_component_toolbar_jaldavex_logo) }

    private val logoIconMargin by lazy { resources.getDimensionPixelSize(R.dimen.toolbar_logo_margin) }

    private val adultIcon by lazy { context.getDrawableCompat(R.drawable.ui_component_toolbar_adult_icon) }

    private val adultIconLogoMargin by lazy { resources.getDimensionPixelSize(R.dimen.toolbar_left_18_margin) }

    /**
     * Reruns the fit check only when a balance view's left or right edge moves: for example, a
     * balance whose right edge goes from 180 to 200 triggers it, while a change in height alone
     * does not.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
        val hasChanged = left != oldLeft || right != oldRight

        if (hasChanged) {
            updateLeftIconLayout()
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_component_toolbar, this, true)
        // Zero padding and zero content insets remove the Toolbar's default spacing around the
        // inflated content.
        setPadding(0, 0, 0, 0)
        setContentInsetsAbsolute(0, 0)
        // Removes the start constraint the layout gives toolbar_balance, leaving it positioned by
        // its remaining constraints.
        ConstraintSet().apply {
            clone(toolbar_container)
            clear(R.id.toolbar_balance, ConstraintSet.START)
            applyTo(toolbar_container)
        }
        if (!isInEditMode) {
            requireToolbar.onToolbarReady(this)
        }
        // The view's context must itself be an Activity, or this cast throws ClassCastException
        // during construction.
        val activity = context as Activity
        // These handlers reach navigator only at click time, so its injection has to finish before
        // the first click, not before construction.
        toolbar_left_icon_click_area.setOnClickListener { onBackClicked(activity) }
        toolbar_register_button.setOnClickListener { onRegisterClicked(context) }
        toolbar_login_button.setOnClickListener { onLoginClicked(context) }
        toolbar_user_badge.setOnClickListener { onMessagesClicked(context) }
        toolbar_logo.setOnClickListener { onLogoClicked(activity) }
        toolbar_dradalor_balance.setOnClickListener { onFreebetBalanceClicked(activity) }
        toolbar_adult_icon.setOnClickListener { onAdultIconClicked(activity) }
        toolbar_balance.setOnClickListener { onBalanceClicked(activity) }
        toolbar_my_bets_badge.setOnClickListener { onNotificationsClicked(activity) }
        // Both balance views share one listener, so a width change in either re-evaluates whether
        // the left icon fits.
        toolbar_balance.addOnLayoutChangeListener(layoutChangeListener)
        toolbar_dradalor_balance.addOnLayoutChangeListener(layoutChangeListener)
    }

    @Inject
    lateinit var viewModel: ToolbarViewModel2

    @Inject
    lateinit var navigator: ToolbarListener

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }

        // States are observed on the main thread and bound to this view, which ends the stream on
        // detach; the subscription itself is handed to discardDisposable rather than kept.
        viewModel.observeViewStates()
                .observeOn(MainThreadScheduler.getMainThreadScheduler())
                .compose(bindView(this))
                .subscribe(::updateView)
                .discardDisposable()
    }

    /**
     * Passes the configuration to the model; the view changes only when the model emits a new
     * state through the subscription made on attach.
     */
    fun setupConfig(toolbarConfiguration: JaldavexToolbarConfiguration) {
        viewModel.setToolbarConfiguration(toolbarConfiguration)
    }

    private fun updateView(viewState: JaldavexToolbarViewState) {
        toolbar_left_icon_click_area.apply {
            isClickable = viewState.leftIconClickable
            setVisibleAnimated(viewState.leftIconClickable)
        }
        toolbar_left_icon.setImageResource(viewState.leftIconRes)
        toolbar_centered_logo.setVisible(viewState.logoCenteredVisible)
        // A null titleResId sets the text to null, which clears the title.
        toolbar_title.text = viewState.titleResId?.let { context.getString(it) }

        toolbar_dradalor_balance.setVisible(viewState.isFreebetBalanceVisible)
        toolbar_dradalor_balance.isEnabled = viewState.isFreebetBalanceEnabled
        toolbar_dradalor_balance.setBalance(viewState.freebetBalance)
        toolbar_balance.setVisible(viewState.isBalanceVisible)
        toolbar_balance.isEnabled = viewState.isBalanceEnabled
        toolbar_balance.setBalance(viewState.balance)

        toolbar_user_badge.apply {
            setCount(viewState.userBadgeCount)
            // Badges use GONE rather than INVISIBLE, so a hidden badge gives up its space to
            // neighbouring views.
            visibility = if (viewState.userBadgeVisible) VISIBLE else GONE
            isEnabled = viewState.userBadgeEnabled
            isSelected = viewState.userBadgeSelected
            isClickable = viewState.userBadgeClickable
            alpha = viewState.userBadgeAlpha
        }
        toolbar_my_bets_badge.apply {
            setCount(viewState.myBetsBadgeCount)
            visibility = if (viewState.myBetsBadgeVisible) VISIBLE else GONE
            isEnabled = viewState.myBetsBadgeEnabled
            isSelected = viewState.myBetsBadgeSelected
            isClickable = viewState.myBetsBadgeClickable
            alpha = viewState.myBetsBadgeAlpha
        }

        toolbar_register_button.setVisible(viewState.registerButtonVisible)
        toolbar_login_button.setVisible(viewState.loginButtonVisible)
        toolbar_18_logo.setVisible(viewState.adultBadgeVisible)
        // Runs last because the visibility and text changes above can alter the widths that the
        // fit check reads.
        updateLeftIconLayout()
    }

    // Applies the left icon layout now if the toolbar is laid out, otherwise once after its next layout
    private fun updateLeftIconLayout() {
        // Widths are reliable only once the view has been laid out and no new layout is pending;
        // otherwise toolbar_content_center.width may be zero or stale.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {

            // The icon is shown whenever the current state is null or its leftIconIsLogo is false
            // or null. For example, a null state gives null != true, which is true, without
            // measuring anything. Only a logo-type icon has to pass hasEnoughSpace, which receives
            // the centre width, the logo width and margin, and the adult icon width and margin.
            val layoutLogo = viewModel.currentViewState?.leftIconIsLogo != true ||
                viewModel.hasEnoughSpace(
                    toolbar_content_center.width,
                    logoIcon.intrinsicWidth,
                    logoIconMargin,
                    adultIcon.intrinsicWidth,
                    adultIconLogoMargin
                )

            toolbar_left_icon.setVisible(layoutLogo)
            ConstraintSet().apply {
                clone(toolbar_container)
                // When the icon is shown, the 18 logo starts after the icon's end; otherwise it
                // moves to the container's start, keeping the same adultIconLogoMargin either way.
                if (layoutLogo) {
                    connect(R.id.toolbar_18_logo, ConstraintSet.START, R.id.toolbar_left_icon, ConstraintSet.END,
                            adultIconLogoMargin)
                } else {
                    connect(R.id.toolbar_18_logo, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                            adultIconLogoMargin)
                }
                applyTo(toolbar_container)
            }
            return
        }

        // The listener removes itself on its first call, so it runs once. Each deferred call adds
        // its own listener, and each one reads the view model's state as it is at that layout, not
        // as it was when the listener was registered.
        this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)

                // Repeats the immediate branch's decision and constraint update, so a change to
                // one must be mirrored in the other.
                val layoutLogo = viewModel.currentViewState?.leftIconIsLogo != true ||
                    viewModel.hasEnoughSpace(
                        toolbar_content_center.width,
                        logoIcon.intrinsicWidth,
                        logoIconMargin,
                        adultIcon.intrinsicWidth,
                        adultIconLogoMargin
                    )
                toolbar_left_icon.setVisible(layoutLogo)
                ConstraintSet().apply {
                    clone(toolbar_container)
                    if (layoutLogo) {
                        connect(R.id.toolbar_18_logo, ConstraintSet.START, R.id.toolbar_left_icon, ConstraintSet.END,
                                adultIconLogoMargin)
                    } else {
                        connect(R.id.toolbar_18_logo, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                                adultIconLogoMargin)
                    }
                    applyTo(toolbar_container)
                }
            }
        })
    }

    private fun onBackClicked(activity: Activity) {
        activity.onBackPressed()
    }

    /**
     * Each of these handlers only forwards to one navigator method; the clicked view is ignored,
     * and the context or activity captured in init is passed instead.
     */
    private fun onRegisterClicked(context: Context) {
        navigator.onContextStopped(context)
    }

    private fun onLoginClicked(context: Context) {
        navigator.onContextCreated(context)
    }

    private fun onMessagesClicked(context: Context) {
        navigator.onContextStarted(context)
    }

    /**
     * Shares its navigator call with onFreebetBalanceClicked: both pass toolbar_anchor, so the two
     * clicks are indistinguishable to the navigator.
     */
    private fun onLogoClicked(activity: Activity) {
        navigator.onActivityViewBound(activity, toolbar_anchor)
    }

    private fun onFreebetBalanceClicked(activity: Activity) {
        navigator.onActivityViewBound(activity, toolbar_anchor)
    }

    /**
     * Like onBalanceClicked, this calls navigator.onActivityCreated with only the activity, so the
     * two clicks reach the navigator identically.
     */
    private fun onAdultIconClicked(activity: Activity) {
        navigator.onActivityCreated(activity)
    }

    private fun onBalanceClicked(activity: Activity) {
        navigator.onActivityCreated(activity)
    }

    private fun onNotificationsClicked(activity: Activity) {
        navigator.onActivityDestroyed(activity)
    }

    /**
     * Returns the live child view, looked up again on each read; calls on it act on the displayed
     * balance directly, outside the state flow.
     */
    val balanceView: AnimatedBalanceTextView
        get() = toolbar_balance

    val freebetBalanceView: AnimatedBalanceTextView
        get() = toolbar_dradalor_balance

    @Suppress("UNUSED")
    enum class ButtonState {
        ENABLED,
        DISABLED,
        SELECTED,
        GONE
    }
    @Suppress("UNUSED")
    enum class LeftIconType {
        NONE,
        LOGO,
        BACK,
        CLOSE
    }
}
