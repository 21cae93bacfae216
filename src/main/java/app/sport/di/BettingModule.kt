/*
 * Provider functions that expose betting state to other modules, mostly as Observables or small
 * callback interfaces. Three providers choose between the legacy BettingSlipManager and
 * BettingSlipManagerV2 using the bettingSlipV2FrontEnabledFeature flag. The slip-change provider
 * reads the flag once, at the moment it is called. The selection checker and count objects read
 * the flag on every call, so they follow it if it changes later.
 */
package app.sport.di

import android.content.Context
import analytics.MatchPageTracker
import app.betting.selection.BettingSlipEvent
import app.contentcenter.ContentCenterBadgeCounter
import app.meldalio.FeatureFlipRegistry
import jalvedor.BettingSlipManager
import placebet.PlaceBetStatus
import betting.live.MyBetsCountManager
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchPageEventTracker
import com.jaldavex.galsavex.domain.BettingSlipManager as BettingSlipManagerV2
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

    fun provideBettingSlipChange(
        bettingSlipManagerV1: BettingSlipManager,
        bettingSlipManagerV2: BettingSlipManagerV2,
        featureFlipManager: FeatureFlipRegistry
    ): Observable<BettingSlipEvent> {
        // The flag is evaluated only here, so the returned Observable stays tied to whichever
        // manager was chosen at provision time.
        return if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
            bettingSlipManagerV2.getEvents()
        } else {
            bettingSlipManagerV1.bettingSlipChange
        }
    }

    fun provideContentCenterCount(contentCenterCountManager: ContentCenterBadgeCounter): Observable<Int> {
        return contentCenterCountManager.getCount()
    }

    fun provideLegacyBettingSlipSelectionChecker(
        bettingSlipManagerV1: BettingSlipManager,
        bettingSlipManagerV2: BettingSlipManagerV2,
        featureFlipManager: FeatureFlipRegistry
    ): LongFilter {
        return object : LongFilter {
            override fun matchesId(id: Long): Boolean {
                // The flag is checked again for each id: V2 scans its selections for a matching
                // id, and V1 delegates to containsSelection.
                return if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
                    bettingSlipManagerV2.selections.any { it.id == id }
                } else {
                    bettingSlipManagerV1.containsSelection(id)
                }
            }
        }
    }

    fun provideMyBetsCount(myBetsCountManager: MyBetsCountManager): Observable<Int> {
        return myBetsCountManager.observeOngoingCount()
    }

    fun provideBetPlaceStatus(placeBetManager: PlaceBetRepository): Observable<PlaceBetStatus> {
        return placeBetManager.placedBetsObservable
    }

    fun provideLegacyBettingSlipCount(
        bettingSlipManagerV1: BettingSlipManager,
        bettingSlipManagerV2: BettingSlipManagerV2,
        featureFlipManager: FeatureFlipRegistry
    ): SelectionsCountFunction {
        return object : SelectionsCountFunction {
            override fun getSelectionCount(): Int {
                // V2 reports the size of its selections collection, while V1 asks countSelections,
                // so both paths answer the same question from different managers.
                return if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
                    bettingSlipManagerV2.selections.size
                } else {
                    bettingSlipManagerV1.countSelections()
                }
            }
        }
    }

    /**
     * Builds the tracker from the context, AppsFlyer data provider and SDK facade handed in by the
     * caller.
     */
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
