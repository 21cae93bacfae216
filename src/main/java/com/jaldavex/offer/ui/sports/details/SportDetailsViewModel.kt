/*
 * Builds the list shown on one sport's details screen and turns taps on its rows into navigation
 * effects and analytics events. loadViewStates combines the sport model, fetched once from the
 * repository, with a relay that re-emits whenever a section is expanded or collapsed, and maps
 * both into list items. Clicks, item building and animation queries share expandMap, toggledIds
 * and the last loaded model. A section toggle updates expandMap, records the id in toggledIds and
 * fires the relay, shouldAnimate reports that id until onAnimationStarted removes it, and
 * isTopCompetition reads the model stored by the most recent build.
 */
package com.jaldavex.offer.ui.sports.details

import app.analytics.setup.BettingSlipTracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.galsavex.BettingSlipCartProvider
import app.category.GameCategory
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.sports.SportsRepository
import com.jaldavex.offer.ui.search.SearchResultsMapper
import com.jaldavex.offer.ui.sports.BaseSportsViewModel
import com.jaldavex.offer.ui.sports.ItemMetadata
import com.jaldavex.offer.ui.sports.SportViewStateMapper
import com.jaldavex.offer.ui.sports.SportsListAction
import com.jaldavex.offer.ui.sports.SportsListItem
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.paging.PeriodicPager
import com.jakewharton.rxrelay2.PublishRelay
import com.jaldavex.architecture.extensions.exhaustive
import app.meldalio.FeatureFlipRegistry
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.logging2.Logger
import app.logging2.logThrowable
import resources.R
import search.SearchTracker
import app.sport.api.SearchItem
import app.sport.api.SearchRepository
import search.cta.SearchItemCta
import app.sport2.SportDetailsModel
import app.injection.factory.ViewModelAssistedFactory as ViewModelFactory

class SportDetailsViewModel(
    appContext: Context,
    private val sportsManager: SportsRepository,
    private val sportAnalyticsManager: BettingSlipTracker,
    private val viewStateConverter: SportViewStateMapper,
    private val searchApiClient: SearchRepository,
    private val analyticsManager: SearchTracker,
    searchViewStateConverter: SearchResultsMapper,
    exceptionLogger: Logger,
    pollingDataSource: PeriodicPager.Factory<SearchItem>,
    cartViewModel: BettingSlipCartProvider,
    featureFlipManager: FeatureFlipRegistry,
    savedStateHandle: SavedStateHandle
) : BaseSportsViewModel(
    appContext, searchViewStateConverter, exceptionLogger, pollingDataSource, cartViewModel,
    sportsManager, featureFlipManager, analyticsManager, savedStateHandle
) {
    private var disposable: Disposable? = null
    /**
     * Last model delivered to onModelLoaded; while it is still null, isTopCompetition returns
     * false, so competition clicks are tracked as COMPETITIONS rather than TOP_COMPETITIONS.
     */
    private var currentModel: SportDetailsModel? = null

    /**
     * Optional entry: null when the screen was opened without a mission.
     */
    val missionId = savedStateHandle.get<String>("missionId")

    /**
     * Required entry read under the same key buildParams writes; the !! throws if the handle holds
     * no sportId.
     */
    val sportId = savedStateHandle.get<Int>("sportId")!!

    /**
     * May be null, in which case PinnedMetadata clicks do nothing.
     */
    private val pinnedCompetition =
        savedStateHandle.get<PinnedCompetition>("pinnedCompetition")

    /**
     * Each Unit pushed here makes loadViewStates rebuild the items from the already loaded model,
     * without fetching again.
     */
    private val updateRelay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Expanded flag per section id; an id with no entry counts as collapsed, both here and in the
     * lambda passed to buildItems.
     */
    private val expandMap = mutableMapOf<Int, Boolean>()
    /**
     * Ids toggled whose animation has not started yet; a list rather than a set, so toggling twice
     * before animating adds the id twice and each onAnimationStarted removes one occurrence.
     */
    private val toggledIds = mutableListOf<Int>()

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        disposable = null
    }

    override fun onCreate() {
        super.onCreate()
        sportAnalyticsManager.trackOpenScreenAndSubUniverse("Sport", GameCategory.SPORT)
    }

    override fun onAnimationStarted(i: Int) {
        toggledIds.remove(i)
    }

    override fun onMetaDataClicked(metaData: ItemMetadata) {
        when (metaData) {
            is ItemMetadata.CompetitionMetadata -> {
                val category: BettingSlipTracker.SportCategory?
                val id: Int?
                if (metaData.id == -1) {
                    category = BettingSlipTracker.SportCategory.ALL
                    id = null
                    sendEffect(SportsListAction.GoToAllOffer(metaData.sportId))
                } else {
                    // Both branches navigate the same way and differ only in the analytics
                    // category, which depends on whether the id and sportId pair appears in the
                    // current model's top competitions.
                    if (currentModel.isTopCompetition(metaData.id, metaData.sportId)) {
                        category = BettingSlipTracker.SportCategory.TOP_COMPETITIONS
                        id = metaData.id
                        sendEffect(SportsListAction.GoToCompetition(metaData.id))
                    } else {
                        category = BettingSlipTracker.SportCategory.COMPETITIONS
                        id = metaData.id
                        sendEffect(SportsListAction.GoToCompetition(metaData.id))
                    }
                }
                // Rows coming from search are tracked as a search call to action with the current
                // search input; for the "all" row this passes -1 as the competition id.
                if (metaData.isFromSearch) {
                    analyticsManager.trackSearchItemCta(
                        SearchItemCta.withSportAndCompetition(
                            searchInput,
                            metaData.id,
                            metaData.sportId
                        )
                    )
                } else {
                    // Uses the screen's own sportId, not the one carried by the clicked row.
                    sportAnalyticsManager.trackSportListItemCta(category, sportId, id, null)
                }
            }

            is ItemMetadata.SportMetadata -> {
                // A sport row is not expected on a single sport's screen, so it is only logged and
                // nothing navigates.
                logThrowable(ExpiredSportDetailsException.INSTANCE)
            }

            is ItemMetadata.ExpandMetadata -> {
                // Toggles the flag, treating a missing entry as false: the first click on id 7
                // stores true, the second stores false.
                val isExpanded = expandMap[metaData.id] ?: false
                expandMap[metaData.id] = isExpanded.not()
                toggledIds.add(metaData.id)
                updateRelay.accept(Unit)
            }

            is ItemMetadata.PinnedMetadata -> {
                // Acts only when the pinned competition passed to the screen has the same id and
                // sportId as the clicked row; the effect carries that matched competition, and
                // analytics gets the id in the fourth argument with a null competition id.
                pinnedCompetition?.let {
                    val competition =
                        pinnedCompetition.matchPinnedCompetition(metaData.id, metaData.sportId)
                    competition?.let {
                        sportAnalyticsManager.trackSportListItemCta(
                            BettingSlipTracker.SportCategory.PINNED_COMPETITIONS,
                            metaData.sportId,
                            null,
                            metaData.id
                        )
                        sendEffect(SportsListAction.GoToPinnedCompetition(it))
                    }
                }
            }
        }.exhaustive
    }

    /**
     * Searches are limited to this screen's sport.
     */
    override fun searchCompetitions(searchQuery: String): Single<List<SearchItem>> {
        return searchApiClient.searchBySport(searchQuery, sportId)
    }

    interface Factory : ViewModelFactory<SportDetailsViewModel>

    companion object {

        /**
         * Keys must match the savedStateHandle reads above; sportId is the only one read with !!.
         */
        fun buildParams(sportId: Int, missionId: String?, pinnedCompetition: PinnedCompetition?) = mapOf(
            "sportId" to sportId,
            "missionId" to missionId,
            "pinnedCompetition" to pinnedCompetition
        )
    }

    /**
     * combineLatest emits only once the model has arrived; startWith makes the first build happen
     * immediately then, and later relay emissions rebuild with the same model. observeOn affects
     * only downstream, so onModelLoaded runs on whichever source's thread emitted.
     */
    override fun loadViewStates(): Observable<List<SportsListItem>> {
        return Observable.combineLatest(
            updateRelay.startWith(Unit),
            sportsManager.getSportDetails(sportId).toObservable(),
        ) { w: Unit, model ->
            onModelLoaded(w, model)
        }.observeOn(Schedulers.computation())
    }

    private fun onModelLoaded(
        w: Unit,
        model: SportDetailsModel
    ): List<SportsListItem> {
        currentModel = model

        // Runs on every rebuild, refreshing the search hint with the sport's name.
        updateState {
            copy(
                searchHintText = getStringFormatted(
                    R.string.searchbar_dynamicplaceholder,
                    model.sport.name
                )
            )
        }

        return viewStateConverter.buildItems(
            model,
            { expandMap.getOrElse(it) { false } },
            pinnedCompetition
        )
    }

    /**
     * True only between an expand toggle of this id and the matching onAnimationStarted call.
     */
    override fun shouldAnimate(i: Int): Boolean {
        return toggledIds.contains(i)
    }

    private fun PinnedCompetition?.matchPinnedCompetition(
        competitionId: Int,
        sportId: Int
    ): PinnedCompetition? {
        // A match needs both the competition id and the sport id to be equal; a null receiver
        // never matches.
        return if (this == null || id != competitionId || this.sportId != sportId) {
            null
        } else {
            this
        }
    }

    /**
     * The safe-call chain yields null when the model or its topCompetitions is null, and isTrue
     * turns that nullable result into the Boolean returned.
     */
    private fun SportDetailsModel?.isTopCompetition(competitionId: Int, sportId: Int): Boolean {
        return this?.topCompetitions?.any { it.id == competitionId && it.sportId == sportId }
            .isTrue()
    }
}
