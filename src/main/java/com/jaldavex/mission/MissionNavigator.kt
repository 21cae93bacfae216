/*
 * Declares the navigation entry points for missions: six destinations are left to the implementing
 * class, while five have default bodies that each start an activity from the given activity. All
 * defaults build their intent with the target activity's createIntent factory, except onboarding,
 * which uses a plain explicit Intent.
 */
package com.jaldavex.mission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderActivity
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.ui.onboarding.MissionOnboardingActivity
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivity
import com.jaldavex.mission.ui.tnc.MissionTncDialogActivity
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity

public interface MissionNavigator {
    public fun openMissionHub(context: Context)

    public fun openMissionsList(context: Context)

    public fun openMissionDetail(activity: Activity, mission: Mission)

    public fun openMissionById(activity: Activity, missionIdentifier: String)

    public fun openMissionRewardsUrl(context: Context, url: String)

    public fun openMissionWebLink(activity: Activity, url: String, ctaTitle: String?, sourceName: String?)

    /**
     * The second argument to startActivity is an options bundle built from the tapped view, so the
     * dialog's transition is tied to that trigger.
     */
    public fun openMissionTncDialog(activity: Activity, btTncTrigger: View) {
        activity.startActivity(
            MissionTncDialogActivity.createIntent(activity),
            BaseAnimatedDialogActivity.makeTransitionOptions(activity, btTncTrigger)
        )
    }

    public fun openMissionOnboarding(activity: Activity) {
        activity.startActivity(Intent(activity, MissionOnboardingActivity::class.java))
    }

    public fun openOnboardingPopin(activity: Activity) {
        activity.startActivity(MissionOnboardingPopinActivity.createIntent(activity))
    }

    /**
     * The message is passed into the intent factory, so this and the HTML variant both need the
     * message at launch time.
     */
    public fun openTopLoyalSpender(activity: Activity, inAppMessage: InAppMessage) {
        activity.startActivity(TopLoyalSpenderActivity.createIntent(activity, inAppMessage))
    }

    public fun openHtmlInAppMessage(activity: Activity, inAppMessage: InAppMessage) {
        activity.startActivity(HtmlFullscreenActivity.createIntent(activity, inAppMessage))
    }
}
