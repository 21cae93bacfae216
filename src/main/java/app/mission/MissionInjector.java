/*
 * Declares thirteen void inject methods, one per screen or view type, each taking the instance to
 * fill in; since nothing is returned, any effect lands on the object passed in.
 */
package app.mission;

import com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity;
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderActivity;
import com.jaldavex.mission.ui.MissionsFragment;
import com.jaldavex.mission.ui.banners.MissionBannerView;
import com.jaldavex.mission.ui.banners.challenges.ChallengeBannerView;
import com.jaldavex.mission.ui.banners.safebets.ValnofenBannerView;
import com.jaldavex.mission.ui.conditions.MissionConditionsView;
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView;
import com.jaldavex.mission.ui.mastermission.MasterMissionActivity;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingActivity;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivity;
import com.jaldavex.mission.ui.rules.MissionRulesDialogActivity;
import com.jaldavex.mission.ui.tnc.MissionTncDialogActivity;

/**
 * Injects dependencies into the mission and in-app message screens.
 */
public interface MissionInjector {

    /**
     * Each method has its own name, so the target is picked by method name rather than by
     * overloading on argument type; this one and injectHtmlFullscreen take types from the
     * inappmessage package, the rest from mission.
     */
    void injectTopLoyalSpender(TopLoyalSpenderActivity topLoyalSpenderActivity);

    void injectSafeBetBanner(ValnofenBannerView safeBetBannerView);

    void injectMissionBanner(MissionBannerView missionBannerView);

    void injectChallengeBanner(ChallengeBannerView challengeBannerView);

    void injectMissionsFragment(MissionsFragment missionsFragment);

    void injectOnboarding(MissionOnboardingActivity missionOnboardingActivity);

    void injectOnboardingPopin(MissionOnboardingPopinActivity missionOnboardingPopinActivity);

    void injectMasterMission(MasterMissionActivity masterMissionActivity);

    void injectTncDialog(MissionTncDialogActivity missionTncDialogActivity);

    void injectRulesDialog(MissionRulesDialogActivity missionRulesDialogActivity);

    void injectHtmlFullscreen(HtmlFullscreenActivity htmlFullscreenActivity);

    /**
     * Pairs with injectSafeBetBanner: both take Valnofen types from the safebets packages.
     */
    void injectSafeBetEligibility(ValnofenEligibilityView valnofenEligibilityView);

    void injectConditions(MissionConditionsView missionRewardsView);
}
