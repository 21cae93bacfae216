/*
 * Shows the match page's row of header buttons and turns their clicks into
 * MatchPageHeaderButtonsEvent values, which callers read from buttonsClickRelay. Inflation and
 * click wiring happen once in init. Each later assignment of viewState re-runs refreshButtons,
 * which sets every button's visibility and background. The live TV button also gets a looping
 * Lottie icon, loaded asynchronously and attached as its left compound drawable.
 */
package com.jaldavex.match.ui.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.jaldavex.architecture.diff.applyIfTagChanged
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.OffsetLottieDrawable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import match.R

class MatchPageHeaderButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer bypasses the setter, so the buttons keep their layout-defined look until the
     * first assignment.
     */
    var viewState = MatchPageHeaderButtonsViewState()
        set(value) {
            field = value
            refreshButtons()
        }

    /**
     * A PublishRelay keeps no value, so a click reaches only the subscribers present when it
     * happens.
     */
    private val eventRelay = PublishRelay.create<MatchPageHeaderButtonsEvent>()
    /**
     * bindView completes the stream when this view is detached from its window, so subscriptions
     * do not outlive it.
     */
    val buttonsClickRelay = eventRelay.compose(RxLifecycleAndroid.bindView(this))

    init {
        LayoutInflater.from(context).inflate(R.layout.view_match_page_header_buttons, this, true)
        gravity = Gravity.CENTER_HORIZONTAL

        // Each button maps its clicks to one fixed event, and the subscription disposables are not
        // kept.
        findViewById<TextView>(R.id.match_page_header_live_tv_button).clicks()
            .subscribe { eventRelay.accept(MatchPageHeaderButtonsEvent.JaldavexTvClick) }
            .discardDisposable()

        findViewById<TextView>(R.id.match_page_header_stats_button).clicks()
            .subscribe { eventRelay.accept(MatchPageHeaderButtonsEvent.StatsClick) }
            .discardDisposable()

        findViewById<TextView>(R.id.match_page_header_table_button).clicks()
            .subscribe { eventRelay.accept(MatchPageHeaderButtonsEvent.RankingClick) }
            .discardDisposable()

        findViewById<TextView>(R.id.match_page_header_teams_button).clicks()
            .subscribe { eventRelay.accept(MatchPageHeaderButtonsEvent.TeamsCompositionClick) }
            .discardDisposable()

        findViewById<TextView>(R.id.match_page_header_live_score_button).clicks()
            .subscribe { eventRelay.accept(MatchPageHeaderButtonsEvent.LiveScoreboardClick) }
            .discardDisposable()
    }

    private fun refreshButtons() {
        // The animation is only reloaded when the live TV visibility changes
        findViewById<TextView>(R.id.match_page_header_live_tv_button).apply {
            // Runs on both changes of liveTvVisible, so hiding the button also starts a new
            // composition load.
            applyIfTagChanged(R.id.live_tv_visible_tag, viewState.liveTvVisible) {
                setVisible(viewState.liveTvVisible)
                fetchLottieComposition(R.raw.live_match_button)
            }
        }

        findViewById<TextView>(R.id.match_page_header_stats_button).apply {
            setVisible(viewState.statisticsVisible)
        }

        findViewById<TextView>(R.id.match_page_header_table_button).apply {
            setVisible(viewState.tableVisible)
        }

        findViewById<TextView>(R.id.match_page_header_teams_button).apply {
            setVisible(viewState.teamsVisible)
        }

        findViewById<TextView>(R.id.match_page_header_live_score_button).apply {
            setVisible(viewState.liveScoreVisible)
        }

        // Borders are applied after visibility, to all five buttons from the single borderVisible
        // flag.
        findViewById<TextView>(R.id.match_page_header_live_tv_button).apply {
            setBorderVisible(viewState.borderVisible)
        }

        findViewById<TextView>(R.id.match_page_header_stats_button).apply {
            setBorderVisible(viewState.borderVisible)
        }

        findViewById<TextView>(R.id.match_page_header_table_button).apply {
            setBorderVisible(viewState.borderVisible)
        }

        findViewById<TextView>(R.id.match_page_header_teams_button).apply {
            setBorderVisible(viewState.borderVisible)
        }

        findViewById<TextView>(R.id.match_page_header_live_score_button).apply {
            setBorderVisible(viewState.borderVisible)
        }
    }

    private fun View.setBorderVisible(visible: Boolean) {
        // Keyed on border_visible_tag with the new value, so the background is swapped only when
        // the flag differs from the last one applied.
        applyIfTagChanged(R.id.border_visible_tag, visible) {
            setBackgroundResource(if (visible) R.drawable.header_button_bordered_background else R.drawable.header_button_background)
        }
    }

    /**
     * Loading finishes later through the listener, and refreshButtons does not use the returned
     * task.
     */
    private fun TextView.fetchLottieComposition(rawRes: Int) =
        LottieCompositionFactory.fromRawRes(
            context,
            rawRes
        )
            .addListener { applyLottieDrawable(it) }

    private fun TextView.applyLottieDrawable(composition: LottieComposition) {
        val desiredHeight = resources.getDimensionPixelSize(R.dimen.match_page_header_button_icon_size).toFloat()
        OffsetLottieDrawable().apply {
            // With a 24px icon and a composition 48 units wide, scale becomes 0.5, so the drawable
            // reports half the composition's size.
            setComposition(composition)
            // Scales the animation to the icon size
            scale = desiredHeight / composition.bounds.right
            // The drawable keeps no bounds of its own: they are its scaled size.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            // A repeat count of -1 loops the animation without end, and playAnimation starts it
            // straight away.
            repeatCount = -1
            playAnimation()
            // The drawable goes on the left side, and the top, right and bottom compound drawables
            // are cleared.
            setCompoundDrawables(this, null, null, null)
        }
    }
}
