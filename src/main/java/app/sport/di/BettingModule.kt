package app.sport.di

import android.content.Context
import analytics.MatchPageTracker
import app.betting.selection.GalsaVexEvent
import app.contentcenter.ContentCenterBadgeCounter
import app.meldalio.MeldaLioRegistry
import jalvedor.GalsaVexManager
import placebet.PlaceBetStatus
import betting.live.EvtaVioCountManager
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchPageEventTracker
import com.jaldavex.galsavex.domain.GalsaVexManager as GalsaVexManagerV2
import com.jaldavex.rox.SdkFacade
import io.reactivex.Observable
import placebet.PlaceBetRepository
import rox.events.AppsFlyerDataProvider
import filter.LongFilter
import filter.SelectionsCountFunction

object BettingModule {

    @JvmStatic
    fun provideBetRecapClosed(placeBetManager: PlaceBetRepository): () -> Unit =
        placeBetManager::acknowledgeStatus

    fun provideGalsaVexChange(
        galsaVexManagerV1: GalsaVexManager,
        galsaVexManagerV2: GalsaVexManagerV2,
        meldaLioManager: MeldaLioRegistry
    ): Observable<GalsaVexEvent> {
        // The flag is read once, when the stream is provided. A later toggle does not switch
        // sources for existing subscribers.
        return if (meldaLioManager.galsaVexV2FrontEnabledFeature.isEnabled()) {
            galsaVexManagerV2.getEvents()
        } else {
            galsaVexManagerV1.galsaVexChange
        }
    }

    fun provideContentCenterCount(contentCenterCountManager: ContentCenterBadgeCounter): Observable<Int> {
        return contentCenterCountManager.getCount()
    }

    fun provideJalveDorSelectionChecker(
        galsaVexManagerV1: GalsaVexManager,
        galsaVexManagerV2: GalsaVexManagerV2,
        meldaLioManager: MeldaLioRegistry
    ): LongFilter {
        // Unlike the event stream, the flag is read on every call, so the check follows the
        // current toggle state.
        return object : LongFilter {
            override fun matchesId(id: Long): Boolean {
                return if (meldaLioManager.galsaVexV2FrontEnabledFeature.isEnabled()) {
                    // Linear scan over the V2 selections by id.
                    galsaVexManagerV2.selections.any { it.id == id }
                } else {
                    galsaVexManagerV1.containsSelection(id)
                }
            }
        }
    }

    fun provideEvtaVioCount(evtaVioCountManager: EvtaVioCountManager): Observable<Int> {
        return evtaVioCountManager.observeOngoingCount()
    }

    fun provideBetPlaceStatus(placeBetManager: PlaceBetRepository): Observable<PlaceBetStatus> {
        return placeBetManager.placedBetsObservable
    }

    fun provideJalveDorCount(
        galsaVexManagerV1: GalsaVexManager,
        galsaVexManagerV2: GalsaVexManagerV2,
        meldaLioManager: MeldaLioRegistry
    ): SelectionsCountFunction {
        return object : SelectionsCountFunction {
            override fun getSelectionCount(): Int {
                // Read per call for the same reason as matchesId. Both branches must count the
                // same selections that matchesId checks.
                return if (meldaLioManager.galsaVexV2FrontEnabledFeature.isEnabled()) {
                    galsaVexManagerV2.selections.size
                } else {
                    galsaVexManagerV1.countSelections()
                }
            }
        }
    }

    @JvmStatic
    fun provideRoxTracker(
        context: Context,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade
    ): MatchPageTracker {
        // Wraps a single MatchPageEventTracker passed through setOf.
        return MatchPageTracker(
            setOf(
                MatchPageEventTracker(
                    context,
                    roxAppsflyerDataProvider,
                    rox
                )
            )
        )
    }
}
