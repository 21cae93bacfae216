/*
 * Extends RoxEventPoster so that betting slip analytics events, looked up by name, become
 * RoxEvents. The accept methods claim a fixed set of names and let the base class judge the rest.
 * The transform methods send each claimed name to a builder in BettingSlipRoxEvents and pass any
 * other name to the base class. These overrides are declared to throw UnknownEventException. The
 * names in each accept method match the branches of its transform method one for one, so a new
 * name must be added to both.
 */
package app.galsavex.rox

import android.content.Context
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.UnknownEventException
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

class BettingSlipRoxEventHandler constructor(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(
    context,
    appsflyerDataProvider,
    rox
) {

    /**
     * Returns true early for the five slip data events, so the base class is never asked about
     * them.
     */
    override fun acceptDataEvent(dataEvent: DataEvent): Boolean {
        with(dataEvent) {
            when (name) {
                "betAccepted",
                "tryPlaceBet",
                "ixriZaShowed",
                "ixriZaAccepted",
                "ixriZaRefused" -> {
                    return true
                }
                else -> Unit
            }
        }
        return super.acceptDataEvent(dataEvent)
    }

    /**
     * Same pattern as acceptDataEvent, for the eight plain Event names below.
     */
    override fun acceptEvent(event: Event): Boolean {
        with(event) {
            when (name) {
                "betAdded",
                "betRemoved",
                "allBetsRemoved",
                "dradalorInfoTooltip",
                "keepMySelections",
                "recapCloseCta",
                "betFasterAccepted",
                "betFasterRefused" -> {
                    return true
                }
                else -> Unit
            }
        }
        return super.acceptEvent(event)
    }

    @Throws(UnknownEventException::class)
    override fun transformDataEvent(dataEvent: DataEvent): RoxEvent {
        with(dataEvent) {
            // An exception from a builder, such as a bets value of the wrong type, leaves this
            // method uncaught instead of falling back to the base class.
            when (name) {
                "betAccepted" -> {
                    return BettingSlipRoxEvents.acceptedSportBetEvent(this)
                }
                "tryPlaceBet" -> {
                    return BettingSlipRoxEvents.tryPlaceBetEvent(this)
                }
                "ixriZaShowed" -> {
                    // The three ixriZa names map to the re_offer_presented, re_offer_accepted and
                    // re_offer_refused events.
                    return BettingSlipRoxEvents.reOfferPresentedEvent(this)
                }
                "ixriZaAccepted" -> {
                    return BettingSlipRoxEvents.reOfferAcceptedEvent(this)
                }
                "ixriZaRefused" -> {
                    return BettingSlipRoxEvents.reOfferRefusedEvent(this)
                }
                else -> Unit
            }
        }
        return super.transformDataEvent(dataEvent)
    }

    @Throws(UnknownEventException::class)
    override fun transformEvent(event: Event): RoxEvent {
        with(event) {
            when (name) {
                "betAdded" -> {
                    return BettingSlipRoxEvents.sportBetSelectedEvent(this)
                }
                "betRemoved" -> {
                    return BettingSlipRoxEvents.unselectedEvent(this)
                }
                "allBetsRemoved" -> {
                    // These two builders take no argument, so any params on the event are dropped.
                    return BettingSlipRoxEvents.unselectedAllEvent()
                }
                "dradalorInfoTooltip" -> {
                    return BettingSlipRoxEvents.freebetTooltipEvent()
                }
                "keepMySelections" -> {
                    return BettingSlipRoxEvents.keepSelectionsEvent(this)
                }
                "recapCloseCta" -> {
                    return BettingSlipRoxEvents.dismissEvent(this)
                }
                "betFasterAccepted" -> {
                    // Both bet-faster names produce re_offer_setting_cta and differ only in the
                    // action_name value, accepted or declined.
                    return BettingSlipRoxEvents.reOfferAcceptedSetting(this)
                }
                "betFasterRefused" -> {
                    return BettingSlipRoxEvents.reOfferDeclinedSetting(this)
                }
                else -> Unit
            }
        }
        return super.transformEvent(event)
    }
}
