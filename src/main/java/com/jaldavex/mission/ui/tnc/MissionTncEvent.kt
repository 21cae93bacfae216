/*
 * Effects from MissionTncViewModel: close the dialog, or open a given URL.
 */
package com.jaldavex.mission.ui.tnc

sealed class MissionTncEvent {

    object Dismiss : MissionTncEvent()
    data class ShowGlobalTnc(val url: String) : MissionTncEvent()
}
