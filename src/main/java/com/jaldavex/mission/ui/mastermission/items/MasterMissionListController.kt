/*
 * Turns a list of master card view states into Epoxy models, in list order: headers, ongoing
 * children and finished children each map to their own model class. The header and ongoing models
 * share the controller's progress store, rules callback and foreground stream, and the builder
 * only collects those dependencies and returns a new controller.
 */
package com.jaldavex.mission.ui.mastermission.items

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.mission.manager.MissionKeyValueStore
import com.jaldavex.mission.ui.mastermission.MasterCardViewState
import com.jaldavex.mission.ui.mastermission.MasterChildCardFinishedViewState
import com.jaldavex.mission.ui.mastermission.MasterChildCardOngoingViewState
import com.jaldavex.mission.ui.mastermission.MasterHeaderCardViewState
import com.jaldavex.architecture.extensions.exhaustive
import io.reactivex.Observable

class MasterMissionListController(
        private val progressionProvider: MissionKeyValueStore,
        private val onRulesClicked: (missionId: String, missionTitle: String, animatedView: View?) -> Unit,
        private val onChildCardClicked: (id: String) -> Unit,
        private val foregroundObservable: Observable<Boolean>
) : TypedEpoxyController<List<MasterCardViewState>>() {

    /**
     * TypedEpoxyController calls this with the data last set, and an empty list yields no models.
     */
    override fun buildModels(data: List<MasterCardViewState>) {
        data.forEach { masterCardViewState ->
            when (masterCardViewState) {
                is MasterHeaderCardViewState -> {
                    MasterHeaderItemOngoingEpoxy(
                            viewState = masterCardViewState,
                            progressionProvider = progressionProvider,
                            onRulesClicked = onRulesClicked,
                            foregroundObservable = foregroundObservable
                    )
                }
                is MasterChildCardOngoingViewState -> {
                    MasterChildItemOngoingEpoxy(
                            viewState = masterCardViewState,
                            progressionProvider = progressionProvider,
                            onCardClicked = onChildCardClicked,
                            onRulesClicked = onRulesClicked,
                            foregroundObservable = foregroundObservable
                    )
                }
                is MasterChildCardFinishedViewState -> {
                    // Finished cards need only their view state and get no callbacks or progress
                    // store.
                    MasterChildItemFinishedEpoxy(
                            viewState = masterCardViewState
                    )
                }
            }.id(masterCardViewState.id).addTo(this@MasterMissionListController).exhaustive
        }
    }

    class MasterMissionListControllerBuilder(
            private val progressionProvider: MissionKeyValueStore,
            private val onRulesClicked: (missionId: String, missionTitle: String, animatedView: View?) -> Unit,
            private val onChildCardClicked: (id: String) -> Unit,
            private val foregroundObs: Observable<Boolean>
    ) {
        /**
         * Each call returns a new controller built with the same four dependencies, with
         * foregroundObs passed on as foregroundObservable.
         */
        fun build(): MasterMissionListController = MasterMissionListController(
                progressionProvider = progressionProvider,
                onRulesClicked = onRulesClicked,
                onChildCardClicked = onChildCardClicked,
                foregroundObservable = foregroundObs
        )
    }

}
