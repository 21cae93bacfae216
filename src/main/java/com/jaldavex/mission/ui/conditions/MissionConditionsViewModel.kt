/*
 * Converts raw mission conditions into display state: the count becomes text and decides label
 * visibility.
 */
package com.jaldavex.mission.ui.conditions

import app.ids.StateHolder
import javax.inject.Inject

class MissionConditionsViewModel @Inject constructor() :
    StateHolder<MissionConditionsViewState, Unit>(MissionConditionsViewState()) {

    fun updateConditions(minOdds: String, minStake: String, minSelectionsCount: Int?) {
        // For example, null or 1 hides the labels, while 3 shows them with "3".
        val labelsVisible = if (minSelectionsCount != null) minSelectionsCount > 1 else false

        updateState {
            copy(
                minOdds = minOdds,
                minStake = minStake,
                minSelectionsCount = minSelectionsCount?.toString(),
                isMinSelectionsLabelsVisible = labelsVisible
            )
        }
    }
}
