/*
 * Drives the sports list screen on top of BaseSportsViewModel: it loads the SportModel, converts
 * it to list items, runs competition search and handles taps on rows. loadViewStates stores each
 * emitted model in currentModel, and onMetaDataClicked later reads it to resolve pinned
 * competitions. Each tap first sends an analytics event, then emits a navigation effect. The event
 * goes to the search tracker when the row came from search and to the betting-slip tracker
 * otherwise. Dagger assisted injection supplies the SavedStateHandle through Factory.
 */
package com.jaldavex.offer.ui.sports

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.galsavex.BettingSlipCartProvider
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.sports.SportModel
import com.jaldavex.androidsportmodule.domain.sports.SportsRepository
import com.jaldavex.offer.ui.search.SearchResultsMapper
import com.jaldavex.offer.ui.sports.ItemMetadata.CompetitionMetadata
import com.jaldavex.offer.ui.sports.ItemMetadata.ExpandMetadata
import com.jaldavex.offer.ui.sports.ItemMetadata.PinnedMetadata
import com.jaldavex.offer.ui.sports.ItemMetadata.SportMetadata
import com.jaldavex.sdk.paging.PeriodicPager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.jaldavex.architecture.extensions.exhaustive
import app.meldalio.FeatureFlipRegistry
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.Observable
import io.reactivex.Single
import app.logging2.Logger
import app.logging2.logThrowable
import search.SearchTracker
import app.sport.api.SearchItem
import app.sport.api.SearchRepository
import search.cta.SearchItemCta
import app.analytics.setup.BettingSlipTracker
import app.analytics.setup.BettingSlipTracker.SportCategory

class SportsViewModel @AssistedInject constructor(
    appContext: Context,
    private val sportModelViewStateConverter: SportsListMapper,
    private val searchApiClient: SearchRepository,
    private val sportsManager: SportsRepository,
    private val sportAnalyticsManager: BettingSlipTracker,
    private val analyticsManager: SearchTracker,
    searchViewStateConverter: SearchResultsMapper,
    exceptionLogger: Logger,
    pollingDataSource: PeriodicPager.Factory<SearchItem>,
    cartViewModel: BettingSlipCartProvider,
    featureFlipManager: FeatureFlipRegistry,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseSportsViewModel(
    appContext,
    searchViewStateConverter,
    exceptionLogger,
    pollingDataSource,
    cartViewModel,
    sportsManager,
    featureFlipManager,
    analyticsManager,
    savedStateHandle
) {

    /**
     * Last model emitted by loadViewStates; it is null until the first emission, and pinned
     * lookups return null while it is.
     */
    private var currentModel: SportModel? = null

    override fun onCreate() {
        super.onCreate()
        // Screen tracking runs after the base class's onCreate has finished.
        sportAnalyticsManager.trackScreen("SportsList")
    }

    override fun onMetaDataClicked(metaData: ItemMetadata) {

        when (metaData) {
            is CompetitionMetadata -> {
                // Search rows report to the search tracker with the current searchInput. Every
                // other competition row is reported under TOP_COMPETITIONS, whichever block it
                // came from.
                if (metaData.isFromSearch) {
                    analyticsManager.trackSearchItemCta(
                        SearchItemCta.withSportAndCompetition(
                            searchInput,
                            metaData.id,
                            metaData.sportId
                        )
                    )
                } else {
                    sportAnalyticsManager.trackSportListItemCta(
                        SportCategory.TOP_COMPETITIONS,
                        sportId = metaData.sportId,
                        competitionId = metaData.id,
                        pinnedCompetitionId = null
                    )
                }
                // Navigation follows tracking for both origins.
                sendEffect(
                    SportsListAction.GoToCompetition(
                        competitionId = metaData.id
                    )
                )
            }

            is PinnedMetadata -> {
                // Tracking happens before the lookup, so the event is sent even when no matching
                // pinned competition is found.
                sportAnalyticsManager.trackSportListItemCta(
                    SportCategory.PINNED_COMPETITIONS,
                    sportId = metaData.sportId,
                    competitionId = null,
                    pinnedCompetitionId = metaData.id
                )
                // A match needs both the competition id and the sport id to agree.
                val pinnedCompetition =
                    currentModel?.findPinnedCompetition(metaData.id, metaData.sportId)

                // No effect is sent if no model has loaded yet or no pinned competition matches.
                pinnedCompetition?.apply {
                    sendEffect(
                        SportsListAction.GoToPinnedCompetition(
                            pinnedCompetition = this
                        )
                    )
                }
            }

            is SportMetadata -> {
                if (metaData.isFromSearch) {
                    analyticsManager.trackSearchItemCta(
                        SearchItemCta.withSportId(
                            searchInput,
                            metaData.id
                        )
                    )
                } else {
                    sportAnalyticsManager.trackSportListItemCta(
                        SportCategory.SPORTS,
                        sportId = metaData.id,
                        competitionId = null,
                        pinnedCompetitionId = null
                    )
                }
                // The first pinned competition of that sport, if any, is passed along with the
                // navigation; otherwise it is null.
                val pinnedCompetition =
                    currentModel?.pinnedCompetitions?.firstOrNull { it.sportId == metaData.id }
                sendEffect(
                    SportsListAction.GoToSportDetails(
                        sportId = metaData.id,
                        pinnedCompetition = pinnedCompetition
                    )
                )
            }

            is ExpandMetadata -> {
                // Taps on expand headers lead to no navigation here; they are only logged with
                // SportsDismissedException.instance.
                logThrowable(SportsDismissedException.instance)
            }
        }.exhaustive
    }

    private fun SportModel.findPinnedCompetition(
        competitionId: Int,
        sportId: Int
    ): PinnedCompetition? = pinnedCompetitions.firstOrNull {
        it.id == competitionId && it.sportId == sportId
    }

    /**
     * currentModel is updated inside map as a side effect, before the items are built, so click
     * handling sees the model behind the latest list.
     */
    override fun loadViewStates(): Observable<List<SportsListItem>> =
        sportsManager.getSportModel()
            .map {
                currentModel = it
                sportModelViewStateConverter.toItems(it)
            }.toObservable()

    /**
     * Passes the query straight to the search repository.
     */
    override fun searchCompetitions(searchQuery: String): Single<List<SearchItem>> =
        searchApiClient.search(searchQuery)

    /**
     * Lets Dagger build the view model with the SavedStateHandle supplied at creation time.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<SportsViewModel>
}
