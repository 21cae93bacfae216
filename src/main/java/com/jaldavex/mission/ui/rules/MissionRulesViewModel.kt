/*
 * Holds the rules state for one mission, identified by the id and title that map put into the
 * SavedStateHandle. On creation it subscribes to the manager's mission relay on a computation
 * thread and rebuilds the state whenever an emission contains that mission. The subscription is
 * handed to addDisposable. A negative-button click is forwarded as a one-shot NegativeClick effect
 * for the activity.
 */
package com.jaldavex.mission.ui.rules

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.ui.MissionTimeframeFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.schedulers.Schedulers

class MissionRulesViewModel @AssistedInject constructor(
    private val appContext: Context,
    @Assisted savedStateHandle: SavedStateHandle,
    manager: MissionManager,
    private val missionDateFormatter: MissionTimeframeFormatter,
) : ActivityBaseViewModel<MissionRulesViewState, MissionRulesAction>(
    appContext,
    MissionRulesViewState(),
    savedStateHandle,
) {

    /**
     * Both arguments must be in the handle; the !! throws during construction if the activity was
     * started without map's extras.
     */
    private val missionId: String = savedStateHandle.get<String>(ARG_MISSION_ID)!!
    private val title: String = savedStateHandle.get<String>(ARG_TITLE)!!

    init {
        // Emissions without the mission with missionId are skipped. Each match
        // replaces the whole state.
        manager.missionsWithChildrenRelay
            .subscribeOn(Schedulers.computation())
            .flatMapIterable { it.filter { mission -> mission.identifier == missionId }.take(1) }
            .subscribe { mission -> updateState { mission.toRulesViewState(this@MissionRulesViewModel.title, appContext, missionDateFormatter) } }
            .let(::addDisposable)
    }

    fun onNegativeClick() {
        sendEffect(MissionRulesAction.NegativeClick)
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<MissionRulesViewModel>

    companion object {

        private const val ARG_MISSION_ID = "MissionId"
        private const val ARG_TITLE = "title"

        /**
         * newIntent turns this map into a bundle, so these keys must match the ones read above.
         */
        fun map(missionId: String, title: String) = mapOf(
            ARG_MISSION_ID to missionId,
            ARG_TITLE to title,
        )
    }
}
