/*
 * Forwards the app's analytics events to Rox as sport-betting events, on top of RoxEventPoster's
 * own handling. It does so by overriding four hooks in two pairs, one pair for DataEvent and one
 * for Event. In each pair, the accept override returns true for exactly the names that its
 * transform counterpart maps through SportBetEventMapper. Both overrides pass every other name to
 * the RoxEventPoster version.
 */
package analytics.sport

import android.content.Context
import app.analytics4.DataEvent
import app.analytics4.Event
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

/**
 * Adds no state of its own: the constructor passes all three dependencies straight to
 * RoxEventPoster, and only the four hook overrides differ from it.
 */
class RoxEventTracker(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    /**
     * Each name accepted here has a matching branch in transformDataEvent. A name added here but
     * not there would fall through to super.transformDataEvent. Unlisted names are not rejected;
     * super decides them, so this override can only widen what RoxEventPoster accepts.
     */
    override fun acceptDataEvent(dataEvent: DataEvent): Boolean =
        when (dataEvent.name) {
            "ixriZaShowed" -> true
            "tryPlaceBet" -> true
            "ixriZaAccepted" -> true
            "betAccepted" -> true
            "ixriZaRefused" -> true

            else -> super.acceptDataEvent(dataEvent)
        }

    /**
     * Keep this list in step with the branches of transformEvent. Every name here currently has
     * its own branch there, and a missing one would reach super.transformEvent instead.
     * depositSuccess is also accepted by AppsFlyerTracker, so one such event can feed both
     * trackers.
     */
    override fun acceptEvent(event: Event): Boolean =
        when (event.name) {
            "recapCloseCta" -> true
            "betFasterAccepted" -> true
            "matchPageMarketLogos" -> true
            "filter" -> true
            "betRemoved" -> true
            "allBetsRemoved" -> true
            "depositSuccess" -> true
            "keepMySelections" -> true
            "competition_page_action" -> true
            "tooltipMarketTypeOpened" -> true
            "matchPageAction" -> true
            "competition_page_filter" -> true
            "sessionStatement" -> true
            "matchPageFilter" -> true
            "openScreen" -> true
            "matchPage" -> true
            "sportListItemCta" -> true
            "betFasterRefused" -> true
            "postdigest_share" -> true
            "ibanOcr" -> true
            "ibanError" -> true
            "ibanSkipped" -> true
            "ibanSuccess" -> true
            "competitionPage" -> true
            "betAdded" -> true
            "sportItemCta" -> true
            "dradalorInfoTooltip" -> true

            else -> super.acceptEvent(event)
        }

    /**
     * Three of the five names go to reOffer* mapper methods and the other two to sport-bet
     * methods. Each call passes the whole DataEvent, so the mapper reads whatever payload it needs
     * from it.
     */
    override fun transformDataEvent(dataEvent: DataEvent): RoxEvent =
        when (dataEvent.name) {
            "ixriZaShowed" -> SportBetEventMapper.instance.reOfferPresented(dataEvent)
            "tryPlaceBet" -> SportBetEventMapper.instance.tryPlaceSportBet(dataEvent)
            "ixriZaAccepted" -> SportBetEventMapper.instance.reOfferAccepted(dataEvent)
            "betAccepted" -> SportBetEventMapper.instance.acceptedSportBet(dataEvent)
            "ixriZaRefused" -> SportBetEventMapper.instance.reOfferRefused(dataEvent)
            else -> super.transformDataEvent(dataEvent)
        }

    /**
     * Branch order does not matter because names are distinct. Both competition_page_* names share
     * customEvent. allBetsRemoved, the iban names and dradalorInfoTooltip build events without
     * reading the incoming event.
     */
    override fun transformEvent(event: Event): RoxEvent =
        when (event.name) {
            "recapCloseCta" -> SportBetEventMapper.instance.dismissBettingSlipCta(event)
            "betFasterAccepted" -> SportBetEventMapper.instance.reOfferSettingAccepted(event)
            "matchPageMarketLogos" -> SportBetEventMapper.instance.matchPageMarketLogos(event)
            "filter" -> SportBetEventMapper.instance.allBetFilter(event)
            "allBetsRemoved" -> SportBetEventMapper.instance.sportBetUnselectedAll()
            "betRemoved" -> SportBetEventMapper.instance.sportBetUnselected(event)
            "depositSuccess" -> SportBetEventMapper.instance.inAppMessage(event)
            "keepMySelections" -> SportBetEventMapper.instance.keepMySelectionsCta(event)
            "competition_page_action" -> SportBetEventMapper.instance.customEvent(event)
            "tooltipMarketTypeOpened" -> SportBetEventMapper.instance.tooltipMarketType(event)
            "matchPageAction" -> SportBetEventMapper.instance.matchPageAction(event)
            "competition_page_filter" -> SportBetEventMapper.instance.customEvent(event)
            "sessionStatement" -> SportBetEventMapper.instance.sessionStatement(event)
            "matchPageFilter" -> SportBetEventMapper.instance.matchPageFilter(event)
            "openScreen" -> SportBetEventMapper.instance.matchPageInAppMessage(event)
            "matchPage" -> SportBetEventMapper.instance.matchPageDisplayed(event)
            "sportListItemCta" -> SportBetEventMapper.instance.sportsListItemCta(event)
            "betFasterRefused" -> SportBetEventMapper.instance.reOfferSettingDeclined(event)
            "ibanSkipped" -> SportBetEventMapper.instance.ibanSkip()
            "postdigest_share" -> SportBetEventMapper.instance.postdigestShare(event)
            "ibanSuccess" -> SportBetEventMapper.instance.setBankInfo()
            "ibanOcr" -> SportBetEventMapper.instance.ocrCameraIban()
            "ibanError" -> SportBetEventMapper.instance.ibanError()
            "competitionPage" -> SportBetEventMapper.instance.sportBetsScreen(event)
            "dradalorInfoTooltip" -> SportBetEventMapper.instance.tooltipFreebet()
            "betAdded" -> SportBetEventMapper.instance.sportBetSelected(event)
            "sportItemCta" -> SportBetEventMapper.instance.sportItemCta(event)
            else -> super.transformEvent(event)
        }
}
