/*
 * Drives the match page header by turning a polled match-header stream into one view state and
 * sending one-off effects to the view. A private mode relay (initial, scoreboard, animated,
 * streaming, streaming failure) decides which header part is visible; each button, streaming,
 * animated-scoreboard and picture-in-picture event moves the mode and then rebuilds the visibility
 * flags. `setHeaderDataSource` must be called before `onCreate`, because `onCreate` subscribes to
 * that source's stream and skips the subscription when it is null. `onStart` and `onStop` toggle
 * whether a streaming header counts as playing, and the constructor reads the arguments written by
 * `createArguments`.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage.header

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import analytics.MatchPageTracker
import analytics.match.MatchFeature as MatchPageAction
import analytics.match.MatchPageDisplayedEvent
import app.match.detail.WrappedException
import app.match.details.MatchDetailsPoller
import app.res.R
import app.sport.model.MatchStatus
import app.ui2.ResourceProvider
import com.jaldavex.architecture.extensions.exhaustive
import message.TransientAppMessage
import jalvedor.selection.MatchHeaderDomain
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.match.ui.header.MatchPageHeaderButtonsEvent
import com.jaldavex.match.ui.header.MatchPageHeaderButtonsViewState
import com.jaldavex.match.ui.header.MatchPageHeaderGoalScorerViewState
import com.jaldavex.match.ui.header.toHeaderState
import com.jaldavex.scoreboard.domain.ScoreboardStatus
import com.jaldavex.scoreboard.ui.view.ListScoreboardViewState
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewStateConfig
import com.jaldavex.scoreboard.ui.view.NoContestantScoreboardViewState
import com.jaldavex.scoreboard.ui.view.ScoreboardContent
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper2
import com.jaldavex.scoreboard.ui.view.StandardScoreboardViewState
import com.jaldavex.scoreboard.ui.view.banner.BannerStateMapper
import com.jaldavex.scoreboard.ui.view.createAlternateConfig
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.sdk.extension.doOnFirst
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sport.obraria.configuration.LiveStatsWidgetConfiguration
import com.jaldavex.sport.obraria.configuration.PrematchStatsWidgetConfiguration
import com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboardEvent
import com.jaldavex.streaming.pip.PictureInPictureManager
import com.jaldavex.streaming.ui.StreamingViewEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.jaldavex.androidsportmodule.features.match.newmatchpage.header.HeaderBehaviour as MatchHeaderViewEffect

class MatchHeaderViewModel(
    appContext: Context,
    private val resourceProvider: ResourceProvider,
    private val matchAnalyticsManager: MatchPageTracker,
    private val transientAppMessageHandler: AppMessageHandler,
    private val backToTopManager: BackToTopManager,
    private val pictureInPictureManager: PictureInPictureManager,
    private val scoreboardViewStateConverter: ScoreboardViewStateMapper2,
    private val isUserLoggedFunction: () -> Boolean,
    savedStateHandle: SavedStateHandle,
    private val scoreboardBannerViewStateConverter: BannerStateMapper
) : FragmentBaseViewModel<MatchHeaderViewState, MatchHeaderViewEffect>(
    appContext,
    MatchHeaderViewState()
) {
    companion object {
        /**
         * The keys written here are the ones the constructor reads from the SavedStateHandle, so
         * the two must stay in step; the id is stored as a Long, so reading it back as Long works.
         */
        fun createArguments(matchId: Long, preloadedMatch: MatchPreloadedData?): Bundle {
            return bundleOf(
                "preloadedData" to preloadedMatch,
                "eventId" to matchId
            )
        }
    }

    /**
     * Each mode selects exactly one visible header part in buildHeaderViewState; INIT hides them
     * all until the first header arrives.
     */
    private enum class HeaderMode {
        STREAMING,
        ANIMATED,
        SCOREBOARD,
        INIT,
        STREAMING_FAILURE
    }

    /**
     * May be null when no preloaded data was passed; every use below goes through a null-safe
     * call.
     */
    private val preloadedData: MatchPreloadedData? = savedStateHandle.get<MatchPreloadedData>("preloadedData")
    /**
     * Starts from the preloaded flag so the first header colour can be chosen before any data
     * arrives, and is overwritten from each header's match status in onCreate.
     */
    private var isLive: Boolean = preloadedData?.isLive.isTrue()
    /**
     * Precondition: the arguments must contain "eventId", otherwise construction throws.
     */
    private val eventId: Long = savedStateHandle.get<Long>("eventId")!!
    /**
     * A BehaviorRelay created with a default always holds a value, which the headerMode getter
     * depends on; new subscribers also get the current mode at once.
     */
    private val headerModeSubject: BehaviorRelay<HeaderMode> =
        BehaviorRelay.createDefault<HeaderMode>(
            HeaderMode.INIT
        )
    private val buttonsViewStateConverter: LightScoreboardViewStateConfig =
        createAlternateConfig(resourceProvider)
    /**
     * True only between onStart and onStop; it gates isStreamingPlaying so a stopped screen never
     * reports a playing stream.
     */
    private var isActive: Boolean = false
    /**
     * Set from the latest header's buttons; only shows buttons while the mode is SCOREBOARD.
     */
    private var headerVisible: Boolean = false
    private var matchHeader: MatchHeaderDomain? = null
    /**
     * One-shot guard for the streaming load effect; it is never reset, so the effect is sent at
     * most once for this view model's lifetime.
     */
    private var streamingPromptShown: Boolean = false
    private var headerDataSource: MatchDetailsPoller? = null

    private fun sendViewEffect(effect: MatchHeaderViewEffect) = sendEffect(effect)

    init {
        // Publishes the INIT layout, where every part is hidden, with a background chosen from the
        // preloaded live flag.
        headerVisible = true
        updateHeaderVisibility()
        // When picture-in-picture stops and reports this match's id, the stream goes back into the
        // header; ids of other matches and null are ignored.
        pictureInPictureManager.stopRequestRelay
            .subscribe { runningId ->
                if (runningId != null && runningId == eventId) {
                    headerModeSubject.accept(HeaderMode.STREAMING)
                    updateHeaderVisibility()
                }
            }
            .addDisposable()
    }

    private fun getDomainStream(): Observable<MatchHeaderDomain>? =
        headerDataSource?.matchHeaderObservable

    /**
     * Must be set before onCreate; a later change has no effect until onCreate runs again.
     */
    fun setHeaderDataSource(source: MatchDetailsPoller?) {
        headerDataSource = source
    }

    override fun onCreate() {
        // The first-item callback runs once before the subscriber sees that item: it logs the page
        // display, fixes the starting mode and, only when widget info exists, asks the view to
        // load the animated widget and the matching stats config.
        getDomainStream()?.doOnFirst { domain ->
            trackPageDisplayed(domain)
            updateInitialMode(domain)
            domain.betradarWidgetInfo?.let { widgetInfo ->
                sendViewEffect(
                    MatchHeaderViewEffect.LoadAnimated(
                        betRadarId = widgetInfo.betradarId,
                        eventType = widgetInfo.eventType
                    )
                )
                // The live status is read from this first header, because isLive is refreshed from
                // the domain only in the subscriber below, after this first-item callback.
                sendViewEffect(
                    MatchHeaderViewEffect.LoadBottomSheetConfig(
                        if (domain.matchStatus == MatchStatus.Live) {
                            // Live matches get the live stats widget config; any other status,
                            // including ended, gets the prematch one.
                            LiveStatsWidgetConfiguration(
                                matchId = widgetInfo.betradarId,
                                eventType = widgetInfo.eventType
                            )
                        } else {
                            PrematchStatsWidgetConfiguration(
                                matchId = widgetInfo.betradarId,
                                eventType = widgetInfo.eventType
                            )
                        }
                    )
                )
            }
        }?.subscribe(
            { matchHeaderDomain ->
                matchHeader = matchHeaderDomain
                // Every later header goes through the full state rebuild below; the stored header
                // also feeds analytics and the restriction check.
                sendFirstStreamingEffectOnce(matchHeaderDomain)
                // headerVisible must be set before buildHeaderViewState runs in the updateState
                // below, because it reads that field.
                val headerState = matchHeaderDomain.toHeaderViewState()
                headerVisible = headerState.isAnyButtonVisible()
                // isLive is set before both mappers and the background colour read it, so one
                // header never mixes old and new live status.
                isLive = matchHeaderDomain.matchStatus == MatchStatus.Live
                updateState {
                    // The mapped content is copied first and buildHeaderViewState then applies the
                    // mode-based visibility on top, so content updates never override the current
                    // mode.
                    buildHeaderViewState(
                        copy(
                            scoreboardBannerViewState = scoreboardBannerViewStateConverter(
                                isLive,
                                matchHeaderDomain.hasStreaming,
                                matchHeaderDomain.scoreboard
                            ),
                            scoreboardViewState = scoreboardViewStateConverter.mapScoreboard(
                                scoreboard = matchHeaderDomain.scoreboard,
                                isLive = isLive,
                                config = buttonsViewStateConverter,
                                groupedScore = false
                            ),
                            buttonsViewState = headerState,
                            goalScorerViewState = matchHeaderDomain.scoreboard.toHeaderState(resourceProvider),
                            loadingVisible = false,
                            headerBackgroundVisible = true
                        )
                    )
                }
            },
            { throwable ->
                if (throwable is WrappedException) {
                    // Only a WrappedException replaces the header with the ended layout; other
                    // errors leave the last state as it was.
                    updateState { buildEndedScoreboardState(this) }
                }
            })
            ?.addToPauseDisposables()

        // Whenever back-to-top is requested, the header's motion layout returns to its start
        // position.
        backToTopManager
            .observeBackToTop()
            .subscribe {
                sendViewEffect(MatchHeaderViewEffect.TransitionMotionLayoutToStart)
            }
            .addToPauseDisposables()
    }

    override fun onStart() {
        isActive = true
        // Because the relay replays its value, this fires at once if the mode is already
        // SCOREBOARD at start, and then only on each change into SCOREBOARD, never on repeats.
        headerModeSubject
            .distinctUntilChanged()
            .filter { it == HeaderMode.SCOREBOARD }
            .subscribe { sendViewEffect(MatchHeaderViewEffect.ResetMotionLayoutProgress) }
            .addToStopDisposables()
    }

    override fun onStop() {
        // Clearing isActive before the rebuild makes isStreamingPlaying false even while the mode
        // stays STREAMING.
        isActive = false
        updateHeaderVisibility()
        loadPortraitSetup()
    }

    fun observeAnimatedScoreboard(eventRelay: Observable<AnimatedScoreboardEvent>) {
        eventRelay
            .subscribe { event ->
                when (event) {
                    // A failed load and a close both fall back to the plain scoreboard; IsLoaded
                    // changes nothing.
                    AnimatedScoreboardEvent.LoadingError,
                    AnimatedScoreboardEvent.CloseClicked -> {
                        headerModeSubject.accept(HeaderMode.SCOREBOARD)
                        updateHeaderVisibility()
                    }
                    AnimatedScoreboardEvent.IsLoaded -> {
                    }
                }.exhaustive
            }
            .addDisposable()
    }

    /**
     * Events are handled on the computation scheduler, so the state updates and effects below run
     * off the emitting thread.
     */
    fun observeHeaderButtons(eventRelay: Observable<MatchPageHeaderButtonsEvent>) {
        eventRelay
            .observeOn(Schedulers.computation())
            .subscribe { event ->
                when (event) {
                    is MatchPageHeaderButtonsEvent.StatsClick ->
                        handlingRestricted {
                            // Stats and the animated scoreboard go through handlingRestricted, so
                            // a logged-out user watching a live scoreboard is sent to login
                            // instead.
                            sendViewEffect(MatchHeaderViewEffect.DisplayBottomSheet)
                            trackMatchPageAction(MatchPageAction.Statistics)
                        }

                    is MatchPageHeaderButtonsEvent.LiveScoreboardClick ->
                        handlingRestricted {
                            headerModeSubject.accept(HeaderMode.ANIMATED)
                            updateHeaderVisibility()
                            trackMatchPageAction(MatchPageAction.AnimatedScoreboard)
                        }

                    is MatchPageHeaderButtonsEvent.JaldavexTvClick -> {
                        // Streaming has its own login check, which applies whatever the live
                        // status is.
                        if (isUserLoggedFunction.invoke()) {
                            // User is logged
                            pictureInPictureManager.getRunningEventId()?.let {
                                // If picture-in-picture is already showing this match it is closed
                                // so the stream moves back into the header; a window for another
                                // match is left open.
                                if (it == eventId) pictureInPictureManager.requestClose()
                            }
                            headerModeSubject.accept(HeaderMode.STREAMING)
                            updateHeaderVisibility()
                            loadPortraitSetup()
                            trackMatchPageAction(MatchPageAction.Streaming)
                        } else {
                            // User is not logged
                            sendViewEffect(MatchHeaderViewEffect.GoToLogin)
                        }
                    }

                    is MatchPageHeaderButtonsEvent.TeamsCompositionClick,
                    is MatchPageHeaderButtonsEvent.RankingClick -> Unit
                }.exhaustive
            }
            .addDisposable()
    }

    fun observeStreamingEvents(eventRelay: Observable<StreamingViewEvent>) {
        eventRelay
            .subscribe { event ->
                when (event) {
                    // Each streaming event maps to a mode change, a layout effect, or both.
                    StreamingViewEvent.PipClicked -> onPictureInPictureClicked()
                    StreamingViewEvent.LandscapeOrientation -> {
                        matchAnalyticsManager.trackFullscreenStreamingCta()
                        // Switches the header to the full-screen layout when the device turns to
                        // landscape and logs the fullscreen action.
                        sendViewEffect(MatchHeaderViewEffect.LoadFullScreenBehaviour(R.xml.full_screen_behaviour))
                    }
                    // Refresh drops the stream and shows the scoreboard again.
                    StreamingViewEvent.RefreshClicked -> {
                        headerModeSubject.accept(HeaderMode.SCOREBOARD)
                        updateHeaderVisibility()
                    }
                    StreamingViewEvent.PortraitOrientation -> loadPortraitSetup()
                    StreamingViewEvent.NotEligible -> {
                        // The eligibility message is only shown while the header is in STREAMING
                        // mode; in any other mode the event is ignored.
                        if (headerMode == HeaderMode.STREAMING) {
                            postDepositAppMessage()
                        } else {
                            // Do nothing
                        }
                    }
                }.exhaustive
            }
            .addDisposable()
    }

    private fun postDepositAppMessage() {
        transientAppMessageHandler.publish(
            TransientAppMessage.build(
                message = "",
                btnRightText = getString(R.string.resLowerT),
                title = getString(R.string.resLowerR),
                btnLeftText = getString(R.string.resLowerS),
                positiveCallback = {
                    sendViewEffect(MatchHeaderViewEffect.ExitFullScreen)
                }
            )
        )
        // STREAMING_FAILURE keeps the streaming area visible but never marks it as playing, and
        // stops a repeated NotEligible from posting the message again.
        headerModeSubject.accept(HeaderMode.STREAMING_FAILURE)
    }

    private val headerMode: HeaderMode
        get() = headerModeSubject.value!!

    /**
     * Runs once, on the first header, and only while still INIT; if the picture-in-picture relay
     * has already set STREAMING, that choice is kept.
     */
    private fun updateInitialMode(domain: MatchHeaderDomain) {
        if (headerMode == HeaderMode.INIT)
            headerModeSubject.accept(
                if (preloadedData?.streamingIsPlaying.isTrue() && domain.hasStreaming) {
                    HeaderMode.STREAMING
                } else {
                    HeaderMode.SCOREBOARD
                }
            )
    }

    // Logged-out users are sent to login instead of opening restricted content while the scoreboard is live
    private fun handlingRestricted(action: () -> Unit) {
        // Before the first header arrives matchHeader is still null and is passed to
        // isScoreboardLive as such.
        if (!isUserLoggedFunction.invoke() && matchHeader.isScoreboardLive()) {
            sendViewEffect(MatchHeaderViewEffect.GoToLogin)
        } else {
            action.invoke()
        }
    }

    private fun onPictureInPictureClicked() {
        // A running window is pointed at this match; otherwise the view is asked to start one for
        // it. Either way the header itself falls back to the scoreboard.
        if (pictureInPictureManager.isRunning()) {
            // Picture in picture is running
            pictureInPictureManager.setEventId(eventId)
        } else {
            // Picture in picture is NOT running
            sendViewEffect(MatchHeaderViewEffect.StartPictureInPicture(eventId))
        }
        // Change mode to SCOREBOARD
        headerModeSubject.accept(HeaderMode.SCOREBOARD)
        updateHeaderVisibility()
    }

    private fun loadPortraitSetup() {
        sendViewEffect(MatchHeaderViewEffect.LoadPortraitBehaviour(R.xml.portrait_behaviour))
    }

    private fun sendFirstStreamingEffectOnce(domain: MatchHeaderDomain) {
        // Uses the header's own isLive flag, not matchStatus, so the two checks can disagree on
        // the same header.
        if (!streamingPromptShown && domain.hasStreaming && domain.isLive) {
            streamingPromptShown = true
            sendViewEffect(MatchHeaderViewEffect.LoadStreaming(eventId))
        }
    }

    /**
     * Does nothing until the first header has been stored, so clicks before any data arrive are
     * not logged.
     */
    private fun trackMatchPageAction(action: MatchPageAction) {
        matchHeader?.let { domain ->
            matchAnalyticsManager.trackMatchPageAction(domain.toMatchPageState(action))
        }
    }

    private fun trackPageDisplayed(domain: MatchHeaderDomain) {
        matchAnalyticsManager.trackMatchPageDisplayed(
            MatchPageDisplayedEvent(
                domain.isLive,
                domain.sportId,
                domain.competitionId.toLong(),
                domain.eventId,
                domain.betradarWidgetInfo?.hasAnimatedScoreboard.isTrue(),
                domain.hasStreaming,
                domain.betradarWidgetInfo?.hasStatistics.isTrue()
            )
        )
    }

    private fun updateHeaderVisibility() {
        updateState { buildHeaderViewState(this) }
    }

    /**
     * Derives all visibility flags from the current mode alone, apart from buttons and playing.
     * Example: SCOREBOARD with headerVisible false shows the scoreboard and banner but no buttons;
     * STREAMING after onStop shows the streaming area with isStreamingPlaying false.
     */
    private fun buildHeaderViewState(viewState: MatchHeaderViewState): MatchHeaderViewState {
        val jaldavexTvVisible =
            headerMode == HeaderMode.STREAMING || headerMode == HeaderMode.STREAMING_FAILURE
        val animatedScoreboardVisible = headerMode == HeaderMode.ANIMATED
        val scoreboardBannerVisible = headerMode == HeaderMode.SCOREBOARD
        val scoreboardVisible = headerMode == HeaderMode.SCOREBOARD
        val isPlaying = headerMode == HeaderMode.STREAMING && isActive
        val buttonsVisible = headerMode == HeaderMode.SCOREBOARD && headerVisible

        return viewState.copy(
            headerBackground = getColor(if (isLive) R.color.colorA else R.color.colorO),
            scoreboardBannerVisible = scoreboardBannerVisible,
            scoreboardVisible = scoreboardVisible,
            buttonsVisible = buttonsVisible,
            animatedScoreboardVisible = animatedScoreboardVisible,
            jaldavexTvVisible = jaldavexTvVisible,
            isStreamingPlaying = isPlaying
        )
    }

    /**
     * Keeps the current banner but sets its timer status to Ended when a timer is present; a null
     * timer stays null.
     */
    private fun buildEndedScoreboardState(viewState: MatchHeaderViewState): MatchHeaderViewState {
        val buttons = viewState.scoreboardBannerViewState.copy(
            rightLabel = viewState.scoreboardBannerViewState.rightLabel.copy(
                scoreboardTimer = viewState
                    .scoreboardBannerViewState
                    .rightLabel.scoreboardTimer
                    ?.copy(liveDisplayStatus = ScoreboardStatus.Ended)
            )
        )
        // Clears buttons, goal scorers and the animated and streaming areas, but leaves headerMode
        // untouched, so any later updateHeaderVisibility recomputes the visibility flags from the
        // mode.
        return viewState.copy(
            scoreboardBannerViewState = buttons,
            scoreboardViewState = viewState.scoreboardViewState?.convertScoreboardViewState(),
            buttonsVisible = false,
            buttonsViewState = MatchPageHeaderButtonsViewState(),
            goalScorerViewState = MatchPageHeaderGoalScorerViewState(),
            animatedScoreboardVisible = false,
            jaldavexTvVisible = false
        )
    }

    /**
     * Each scoreboard layout is stripped of live-only content in its own way; the no-contestant
     * layout is returned unchanged.
     */
    private fun ScoreboardContent.convertScoreboardViewState(): ScoreboardContent {
        return when (this) {
            is StandardScoreboardViewState -> reset()
            is ListScoreboardViewState -> updateLabels()
            is NoContestantScoreboardViewState -> this
        }
    }

    /**
     * Hides scores, date, hour and action, leaving the team content in place.
     */
    private fun StandardScoreboardViewState.reset() = copy(
        scoreVisible = false,
        leftScoreViewState = null,
        rightScoreViewState = null,
        dateVisible = false,
        hourVisible = false,
        actionVisible = false
    )

    /**
     * Empties the score rows and refreshes the opponent names from the last header, keeping the
     * current text when no name is available.
     */
    private fun ListScoreboardViewState.updateLabels() = copy(
        scoresItems = emptyList(),
        opponent1Text = opponent1Text.copy(
            text = matchHeader?.scoreboard?.event?.opponent1 ?: opponent1Text.text
        ),
        opponent2Text = opponent2Text.copy(
            text = matchHeader?.scoreboard?.event?.opponent2 ?: opponent2Text.text
        ),
        actionVisible = false
    )
}
