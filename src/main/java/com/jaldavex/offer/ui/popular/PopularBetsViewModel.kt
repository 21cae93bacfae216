/*
 * Builds the popular-bets home screen. onResume merges banner items and event results into one
 * item list in the view state. The click callbacks wired by createListController come back into
 * this view model, which answers with one-off effects or betting-slip additions. Every
 * subscription made here goes through disposeOnPause into addToPauseDisposables. cardEvents holds
 * the latest successful event list, and onOddsClick searches it. Banner show and hide callbacks
 * lead to a mission lookup with a possible opt-in and a deeplink, or to tracking and dismissing
 * the in-app message.
 */
package com.jaldavex.offer.ui.popular

import android.content.Context
import android.util.Pair
import app.analytics.setup.BettingSlipTracker
import app.galsavex.BettingSlipCartProvider
import dradalor.FreebetBannerCtaItem
import app.inappmessage.InAppMessageManager
import app.injection.factory.ViewModelSupplier
import app.match.card.EventCardMapper
import app.missions2.MissionTracker
import app.onboarding4.FirstBetTutorialManager
import app.onboarding4.MyBetsOnboardingViewModel
import app.reminder2.HomeBannerManager
import app.reminder2.SessionSingleton
import app.quatador.CardEvent
import app.ui2.ResourceProvider
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.documents.manager.NoDocumentsState
import com.jaldavex.documents.manager.ClosedDocumentsState
import com.jaldavex.documents.manager.DocumentTypesReminderAction
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.offer.ui.popular.banner.PopularBannerCallback
import com.jaldavex.offer.ui.popular.PopularEffect as PopularBetViewEffect
import com.jaldavex.scoreboard.ui.view.createAlternateConfig
import io.reactivex.Completable
import io.reactivex.Observable
import market.lookup.findSelectionAndInvoke
import mission.MissionStatus2 as MissionStatus
import reminder.EmptyReminderNavigation
import reminder.ReminderNavigation
import config.AppRegulation
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import com.jaldavex.sdk.extension.Result
import com.jaldavex.mission.model.Mission
import com.jaldavex.offer.ui.popular.toPopularItems as toPopularCardItemDataList

class PopularBetsViewModel constructor(
    resourceProvider: ResourceProvider,
    appContext: Context,
    private val popularBetsManager: PopularEventsRepository,
    private val inAppCommunicationManager: InAppMessageManager,
    private val tutorialFirstBetManager: FirstBetTutorialManager,
    private val missionManager: MissionManager,
    private val sportAnalyticsManager: BettingSlipTracker,
    private val missionAnalyticsManager: MissionTracker,
    private val cartViewModel: BettingSlipCartProvider,
    private val myBetsToTopBarViewModel: MyBetsOnboardingViewModel,
    private val popularBannerViewModel: HomeBannerManager,
    private val popularViewStateConverter: EventCardMapper,
    private val appRegulation: AppRegulation
) : FragmentBaseViewModel<PopularBetViewState, PopularBetViewEffect>(
    appContext,
    PopularBetViewState()
) {

    /**
     * Null until the first successful result arrives in onResume. While it is null, odds clicks do
     * nothing.
     */
    private var cardEvents: List<CardEvent>? = null
    /**
     * This one config is passed to every toCardState call, so all event cards share it.
     */
    val config = createAlternateConfig(resourceProvider)

    /**
     * Sends a shown banner to subscribeMissionBanner and a hidden banner to handleBannerTracking,
     * using fields taken from the same FreebetBannerCtaItem.
     */
    private val bannerListener = object : PopularBannerCallback {
        override fun onBannerShown(freebetBannerCtaItem: FreebetBannerCtaItem) {
            subscribeMissionBanner(
                freebetBannerCtaItem.templateName,
                freebetBannerCtaItem.userMissionId,
                freebetBannerCtaItem.concreteMissionId,
                freebetBannerCtaItem.actionCtaLink
            )
        }

        override fun onBannerHidden(freebetBannerCtaItem: FreebetBannerCtaItem) {
            handleBannerTracking(
                freebetBannerCtaItem.inAppMessageId,
                freebetBannerCtaItem.concreteMissionId,
                freebetBannerCtaItem.templateName
            )
        }
    }

    /**
     * Clicks on an empty market and clicks on the card both send GoToMatchDetails with the value
     * they receive. A bonus banner click goes to clickRegister.
     */
    fun createListController() = PopularListController.ControllerFactory(
        onOddsClick = { eventId, selectionId, oddViewPos ->
            onOddsClick(eventId, selectionId, oddViewPos)
        },
        onEmptyMarketClick = {
            sendEffect(PopularBetViewEffect.GoToMatchDetails(it))
        },
        onCardClick = {
            sendEffect(PopularBetViewEffect.GoToMatchDetails(it))
        },
        onReminderActionClick = { action ->
            onReminderActionClick(action)
        },
        onReminderCloseClick = {
            onReminderCloseClick()
        },
        onBonusBannerClick = this::clickRegister,
        inAppMessageListener = bannerListener,
    )

    /**
     * Sets isRefreshVisible through RefreshStateReducer before asking for new data. The combined
     * stream in onResume sets it back to false when the next successful result maps into state.
     */
    fun refresh() {
        updateState(RefreshStateReducer)
        popularBetsManager.refresh()
        popularBannerViewModel.refreshBannerStatus()
    }

    override fun onResume() {
        sportAnalyticsManager.trackScreen("Homepage/PopularBets")
        // combineLatest emits only after both sources have emitted once, and then on every new
        // value from either. distinctUntilChanged drops banner lists equal to the previous one. A
        // failed result has no else branch, so the state stays as it was.
        Observable.combineLatest(
            popularBannerViewModel.observePopularBanners()
                .map { it.toPopularCardItemDataList() }
                .distinctUntilChanged(),
            popularBetsManager.results
        ) { banners, result ->
            if (result.isSuccess) {
                // A successful result whose value is null also leaves cardEvents and the state
                // unchanged.
                result.getOrNull()?.let { eventList ->
                    cardEvents = eventList
                    val events = eventList.map { domainEvent ->
                        PopularItem.Event(
                            id = domainEvent.eventId,
                            viewState = popularViewStateConverter.toCardState(
                                eventId = domainEvent.eventId,
                                scoreboard = domainEvent.scoreboard,
                                marketSelections = domainEvent.marketSelections,
                                config = config,
                                sportLabel = domainEvent.eventPicture
                            )
                        )
                    }
                    // Banner items come first and event items follow. For example, 1 banner and 3
                    // events give a 4-item list, with the banner at index 0.
                    updateState {
                        copy(
                            isLoadingVisible = false,
                            isRefreshVisible = false,
                            itemData = listOf(banners, events).flatten()
                        )
                    }
                    // The tutorial is considered only when there is at least one event card to bet
                    // on.
                    if (tutorialFirstBetManager.canDisplayFirstBetTutorialPopin() && eventList.isNotEmpty()) {
                        // Waits so the tutorial is not shown while the app redirects to register or login at launch
                        Completable.timer(TUTO_FIRST_BET_DELAY, TimeUnit.MILLISECONDS)
                            .subscribe {
                                // Sent on the timer's thread once the 1000 ms delay set by
                                // TUTO_FIRST_BET_DELAY ends.
                                sendEffect(PopularBetViewEffect.GoToTutorialFirstBetPopIn)
                            }
                            .disposeOnPause()
                    }
                }
            }
        }.subscribe()
            .disposeOnPause()


        // Only true values pass. Each one resets the flag through setVisible(false) and then sends
        // Hide.
        tutorialFirstBetManager.popinActionObservable
            .filter { it }
            .subscribe { firstBetPopinAccepted ->
                tutorialFirstBetManager.popinAccepted(false)
                sendEffect(PopularBetViewEffect.Hide)
            }
            .disposeOnPause()

        // The onboarding is shown only when the regulation is not FR and the first-bet tutorial
        // cannot be displayed. This way the two never compete for the screen.
        myBetsToTopBarViewModel.canLaunchMyBetsToTopBarOnboarding
            .filter { it && !appRegulation.isFr() && !tutorialFirstBetManager.canDisplayFirstBetTutorialPopin() }
            .subscribe {
                sendEffect(PopularBetViewEffect.MyBetsToTopBarOnboarding(myBetsToTopBarViewModel))
            }
            .disposeOnPause()
    }

    /**
     * Tracks the register CTA with the fixed source "PopularBets", then asks the view to refresh.
     */
    private fun clickRegister() {
        sportAnalyticsManager.trackRegisterClick("PopularBets")
        sendEffect(PopularBetViewEffect.Refresh)
    }

    /**
     * Each reminder navigation maps to one effect. DocumentTypesReminderAction is matched by type
     * and passes its uploadableDocuments along. The others are matched by equality with
     * singletons.
     */
    private fun onReminderActionClick(action: ReminderNavigation) {
        when (action) {
            SessionSingleton.instance -> sendEffect(PopularBetViewEffect.Back)
            NoDocumentsState.INSTANCE -> sendEffect(PopularBetViewEffect.Close)
            is DocumentTypesReminderAction -> sendEffect(
                PopularBetViewEffect.GoToDocumentsStepByStep(action.uploadableDocuments)
            )

            ClosedDocumentsState.INSTANCE -> sendEffect(PopularBetViewEffect.Dismiss)
            // An empty reminder navigation is ignored on purpose.
            EmptyReminderNavigation -> Unit
        }
    }

    /**
     * Closing a reminder only asks for the banner status again. The banner list then comes back
     * through observePopularBanners.
     */
    private fun onReminderCloseClick() {
        popularBannerViewModel.refreshBannerStatus()
    }

    private fun onOddsClick(
        eventId: Long,
        selectionId: Long,
        oddViewPos: Pair<Int, Int>
    ) {
        // The selection is looked up by event and selection id in the last stored events. If
        // nothing matches, it is expected that nothing is added. The odd view position goes to the
        // cart as coinLocation.
        cardEvents?.let {
            it.findSelectionAndInvoke(eventId, selectionId) { uiSportEvent, market, marketSelection ->
                cartViewModel.addSelection(
                    event = uiSportEvent,
                    market = market,
                    marketSelection = marketSelection,
                    coinLocation = oddViewPos
                )
            }
        }
    }

    private fun subscribeMissionBanner(
        templateName: String,
        userMissionId: String?,
        concreteMissionId: String?,
        actionCtaLink: String
    ) {
        // Only the first emission of missionsRelay tracks the interaction as shown (true) and
        // resolves the mission.
        missionManager.missions
            .take(1)
            .subscribe { missions ->
                missionAnalyticsManager.trackInAppMessageInteraction(concreteMissionId, templateName, true)
                // The mission is matched by identifier against userMissionId. If no mission
                // matches, mission is null and the else branch sends the deeplink directly.
                val mission = missions.firstOrNull {
                    it.identifier == userMissionId
                }
                // An opt-in is attempted only for OPTED_OUT missions. doOnEvent fires on both
                // completion and error, so the deeplink is sent either way. Missions are fetched
                // again only on success, and the error handler swallows failures.
                if (mission?.status == MissionStatus.OPTED_OUT) {
                    missionManager.optIn(mission)
                        .doOnEvent { throwable ->
                            sendEffect(
                                PopularBetViewEffect.GoToDeeplink(
                                    actionCtaLink,
                                    templateName
                                )
                            )
                        }
                        .subscribe({
                            missionManager.fetchMissions()
                        }, { })
                        .disposeOnPause()
                } else {
                    sendEffect(PopularBetViewEffect.GoToDeeplink(actionCtaLink, templateName))
                }
            }
            .disposeOnPause()
    }


    /**
     * Called with concreteMissionId as bannerId and templateName as bannerCategory. It tracks the
     * interaction as not actioned (false) and dismisses the message by its id.
     */
    private fun handleBannerTracking(
        inAppMessageId: String,
        bannerId: String?,
        bannerCategory: String
    ) {
        missionAnalyticsManager.trackInAppMessageInteraction(bannerId, bannerCategory, false)
        inAppCommunicationManager.dismissMessage(inAppMessageId)
    }

    interface PopularBetsViewModelFactory : ViewModelSupplier<PopularBetsViewModel>

    companion object {
        /**
         * Delay in milliseconds before the first-bet tutorial effect is sent.
         */
        private const val TUTO_FIRST_BET_DELAY = 1000L
    }

    private fun Disposable.disposeOnPause() = addToPauseDisposables()
}

/** The first-bet tutorial pop-in: whether it may show, its shown/accepted flag. */
private fun FirstBetTutorialManager.canDisplayFirstBetTutorialPopin() = shouldShowTutorial()
/**
 * A stream whose true values mean the pop-in was accepted. Writing false through popinAccepted
 * resets it.
 */
private val FirstBetTutorialManager.popinActionObservable get() = observeVisibility()
private fun FirstBetTutorialManager.popinAccepted(accepted: Boolean) = setVisible(accepted)

/**
 * Emits whether the My Bets top-bar onboarding should be shown.
 */
private val MyBetsOnboardingViewModel.canLaunchMyBetsToTopBarOnboarding get() = observeShouldShowOnboarding()

private fun BettingSlipTracker.trackRegisterClick(source: String) = trackRegisterCTA(source)

/**
 * The actioned flag is true when a banner is shown and false when it is hidden.
 */
private fun MissionTracker.trackInAppMessageInteraction(concreteMissionId: String?, templateName: String, actioned: Boolean) =
    trackInAppMessageCtaRaw(concreteMissionId, templateName, actioned)

/**
 * Returns the Completable from optInMission, which subscribeMissionBanner chains.
 */
private fun MissionManager.optIn(mission: Mission) = optInMission(mission)


/**
 * Returns the wrapped value as is, which may be null even when isSuccess is true.
 */
private fun <T> Result<T>.getOrNull() = value
