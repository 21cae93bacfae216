/*
 * Implements the mission module's router, mostly by forwarding to AppNavigator; reward URLs
 * instead open PublicWebPageActivity directly. openMissionsList chooses between document upload
 * and bet history using DocumentManager. Mission details open only when the mission carries a card
 * deeplink.
 */
package com.jaldavex.androidsportmodule.navigation

import android.app.Activity
import android.content.Context
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.mission.MissionNavigator as MissionRouter
import com.jaldavex.mission.model.Mission
import mission.mapping.MissionStatus

class MissionNavigator(private val navigator: AppNavigator, private val documentsManager: DocumentManager) : MissionRouter {
    override fun openMissionHub(context: Context) {
        navigator.openMissionHub(context)
    }

    override fun openMissionsList(context: Context) {
        val availableDocuments = documentsManager.getUploadableDocumentTypes()
        // A non-empty list of uploadable types sends the user to upload them; an empty list opens
        // bet history instead.
        if (!availableDocuments.isEmpty()) {
            navigator.goToDocumentUpload(context, availableDocuments)
        } else {
            navigator.openBetHistory(context)
        }
    }

    override fun openMissionDetail(activity: Activity, mission: Mission) {
        // Any null among display, card or deeplink makes this do nothing. The type passed along is
        // "valnofen" only for MissionStatus.VALNOFEN, and "challenge" for every other or missing
        // display type.
        mission.display?.card?.deeplink?.let { deeplink ->
            navigator.dispatchDeepLink(
                activity,
                deeplink,
                mission.concreteMissionIdentifier,
                if (mission.display?.type == MissionStatus.VALNOFEN) "valnofen" else "challenge"
            )
        }
    }

    override fun openMissionRewardsUrl(context: Context, url: String) {
        context.startActivity(PublicWebPageActivity.newIntentForUrl(context, url))
    }

    override fun openMissionWebLink(
        activity: Activity,
        deeplink: String,
        concreteMissionIdentifier: String?,
        type: String?
    ) {
        // Passes the deeplink, identifier and type through unchanged, unlike openMissionDetail,
        // which derives them from the mission.
        navigator.dispatchDeepLink(activity, deeplink, concreteMissionIdentifier, type)
    }
    override fun openMissionById(activity: Activity, missionId: String) {
        navigator.goToMission(activity, missionId)
    }
}
