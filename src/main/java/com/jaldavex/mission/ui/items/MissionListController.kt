/*
 * Turns a MissionItemsViewState into an ordered Epoxy list: a leading empty model, an optional
 * ongoing header, one model per active card, an optional ended header, one model per terminal
 * card, and a footer. Each card's model type is chosen by its view-state class and, for ended or
 * account activation cards, by its status. The callbacks and the foreground stream given to the
 * constructor are forwarded unchanged into the card models, so the host screen handles every
 * click. The nested factory stores the same dependencies and builds controllers from them.
 */
package com.jaldavex.mission.ui.items

import accountactivation.AccountActivationItemReadyToClaimEpoxy as AccountActivationReadyToClaimEpoxy
import accountactivation.AccountActivationItemStartedEpoxy as AccountActivationStartedEpoxy
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.epoxy.EmptyBindingModel
import com.jaldavex.mission.manager.MissionKeyValueStore
import com.jaldavex.mission.ui.AccountActivationCardViewState
import com.jaldavex.mission.ui.ChallengeCardViewState
import com.jaldavex.mission.ui.MasterCardViewState
import com.jaldavex.mission.ui.MissionItemsViewState
import com.jaldavex.mission.ui.SafeBetCardViewState
import com.jaldavex.mission.ui.items.challenges.MissionItemExpiredEpoxy
import com.jaldavex.mission.ui.items.challenges.MissionItemLargeEpoxy
import com.jaldavex.mission.ui.items.masters.MasterItemExpiredEpoxy
import com.jaldavex.mission.ui.items.masters.MasterItemFinishedEpoxy
import com.jaldavex.mission.ui.items.masters.MasterItemOngoingEpoxy
import io.reactivex.Observable
import app.mission.item.ItemFinishedEpoxy
import app.mission.item.toItemExpiredViewState
import app.mission.item.toItemExpiredViewState as toItemExpiredViewStateFromCard
import app.mission.item.toItemExpiredViewState as toItemExpiredViewStateFromMission
import app.mission.item.toItemFinishedViewState as toItemFinishedViewStateFromAccountActivation
import app.mission.item.toItemFinishedViewState as toItemFinishedViewStateFromChallenge
import app.mission.item.toItemFinishedViewState as toItemFinishedViewStateFromMaster
import app.mission.item.toItemFinishedViewState as toItemFinishedViewStateFromMission
import mission.MissionStatus2
import mission.isActive
import mission.isTerminal
import valnofen.ValnofenItemExpiredEpoxy
import valnofen.ValnofenItemFinishedEpoxy
import valnofen.ValnofenItemOngoingEpoxy

class MissionListController(
    private val progressionProvider: MissionKeyValueStore,
    private val onTncClicked: (View) -> Unit,
    private val onOptinClicked: (String) -> Unit,
    private val onCardClicked: (String) -> Unit,
    private val onRulesClicked: (String, View?) -> Unit,
    private val onClaimClicked: (String, Int) -> Unit,
    private val onCardFlipped: (String) -> Unit,
    private val onMasterButtonClicked: (String, Int) -> Unit,
    private val onMasterOptinTransitionEnded: (String) -> Unit,
    private val foregroundObs: Observable<Boolean>
) : TypedEpoxyController<MissionItemsViewState>() {

    /**
     * Runs on each setData. The order of addTo calls is the on-screen order, and Epoxy matches
     * models between builds by id, so the fixed header and footer ids and each missionId must stay
     * distinct.
     */
    override fun buildModels(infos: MissionItemsViewState) {
        EmptyBindingModel.id("emptyItem").addTo(this)

        infos.ongoingHeaderViewState?.let {
            MissionItemHeaderEpoxy(it.title, it.shouldDisplayTnc, onTncClicked)
                .id("ongoingHeader")
                .addTo(this)
        }
        // A card is placed by its status alone: in the first section when isActive holds, in the
        // second when isTerminal holds, and nowhere if neither holds.
        val cards = infos.cardsViewState

        cards.filter { it.status.isActive }.forEach {
            // Every card type yields a model here, so id and addTo are called directly on the
            // result.
            when (it) {
                is ChallengeCardViewState -> MissionItemLargeEpoxy(
                    it,
                    progressionProvider,
                    onOptinClicked,
                    onCardClicked,
                    onRulesClicked,
                    onClaimClicked,
                    onCardFlipped,
                    foregroundObs
                )
                is SafeBetCardViewState -> ValnofenItemOngoingEpoxy(
                    it,
                    onOptinClicked,
                    onCardClicked,
                    onRulesClicked,
                    onClaimClicked,
                    onCardFlipped
                )
                is MasterCardViewState -> MasterItemOngoingEpoxy(
                    it,
                    progressionProvider,
                    onCardClicked,
                    onMasterButtonClicked,
                    onRulesClicked,
                    onMasterOptinTransitionEnded,
                    foregroundObs
                )
                is AccountActivationCardViewState -> when (it.status) {
                    // Account activation cards get a claim model when ready to claim; any other
                    // active status gets the started model, which receives onCardClicked instead
                    // of onClaimClicked.
                    MissionStatus2.READY_TO_CLAIM -> AccountActivationReadyToClaimEpoxy(it, onClaimClicked)
                    else -> AccountActivationStartedEpoxy(it, onCardClicked)
                }
            }.id(it.missionId).addTo(this)
        }

        infos.endedHeaderViewState?.let {
            MissionItemHeaderEpoxy(it.title, it.shouldDisplayTnc, onTncClicked)
                .id("endedHeader")
                .addTo(this)
        }

        cards.filter { it.status.isTerminal }.forEach {
            // Terminal cards map FINISHED to a finished model and LOST or EXPIRED to an expired
            // one; any other terminal status yields null and is skipped by the safe calls below.
            when (it) {
                is ChallengeCardViewState -> when (it.status) {
                    MissionStatus2.FINISHED -> ItemFinishedEpoxy(it.toItemFinishedViewStateFromChallenge())
                    MissionStatus2.LOST, MissionStatus2.EXPIRED -> MissionItemExpiredEpoxy(it.toItemExpiredViewState())
                    else -> null
                }
                is SafeBetCardViewState -> when (it.status) {
                    MissionStatus2.FINISHED -> ValnofenItemFinishedEpoxy(it.toItemFinishedViewStateFromMission())
                    MissionStatus2.LOST, MissionStatus2.EXPIRED -> ValnofenItemExpiredEpoxy(it.toItemExpiredViewStateFromMission())
                    else -> null
                }
                is MasterCardViewState -> when (it.status) {
                    MissionStatus2.FINISHED -> MasterItemFinishedEpoxy(it.toItemFinishedViewStateFromMaster())
                    MissionStatus2.LOST, MissionStatus2.EXPIRED -> MasterItemExpiredEpoxy(it.toItemExpiredViewStateFromCard())
                    else -> null
                }
                is AccountActivationCardViewState -> when (it.status) {
                    MissionStatus2.FINISHED -> ItemFinishedEpoxy(it.toItemFinishedViewStateFromAccountActivation())
                    // Lost or expired account activations show no row in the ended section.
                    MissionStatus2.LOST, MissionStatus2.EXPIRED -> null
                    else -> null
                }
            }?.id(it.missionId)?.addTo(this)
        }

        // EmptyItemEpoxyModel is an object, so on every build the same instance is given the
        // footer id again and added last.
        EmptyItemEpoxyModel
            .id("footer")
            .addTo(this)
    }

    /**
     * Holds the controller's ten dependencies so a screen can make controllers without passing
     * them each time.
     */
    class MissionListControllerFactory(
        private val progressionProvider: MissionKeyValueStore,
        private val onTncClicked: (View) -> Unit,
        private val onOptinClicked: (String) -> Unit,
        private val onCardClicked: (String) -> Unit,
        private val onRulesClicked: (String, View?) -> Unit,
        private val onClaimClicked: (String, Int) -> Unit,
        private val onCardFlipped: (String) -> Unit,
        private val onMasterButtonClicked: (String, Int) -> Unit,
        private val onMasterOptinTransitionEnded: (String) -> Unit,
        private val foregroundObs: Observable<Boolean>
    ) {
        /**
         * Each call returns a new controller that shares the same callbacks and stream, passed in
         * the order of the controller's constructor.
         */
        fun create(): MissionListController = MissionListController(
            progressionProvider,
            onTncClicked,
            onOptinClicked,
            onCardClicked,
            onRulesClicked,
            onClaimClicked,
            onCardFlipped,
            onMasterButtonClicked,
            onMasterOptinTransitionEnded,
            foregroundObs
        )
    }
}
