package reg.jaldavex.sport.di;

import reg.jaldavex.sport.features.admin.AdminActivity;
import reg.jaldavex.sport.features.bottombar.BottomTabBarView;
import reg.jaldavex.sport.features.main.moregame.CasinoFragment;
import reg.jaldavex.sport.features.main.moregame.PokerFragment;
import reg.jaldavex.sport.features.poker.PokerGameActivity;
import reg.jaldavex.sport.features.splash.SplashActivity;
import reg.jaldavex.sport.features.splash.errors.GlobalNoConnectionActivity;
import reg.jaldavex.sport.features.splash.errors.LocalizationRestrictedActivity;
import reg.jaldavex.sport.features.splash.errors.NoNetworkActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog;
import reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexSingleV2Fragment;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexV2Activity;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment;
import reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetEvtaVioFragment;
import reg.jaldavex.sport.navigation.MainActivity;

public interface ActivityInjector {
    void injectAdmin(AdminActivity adminActivity);

    void injectBottomTabBar(BottomTabBarView bottomTabBarView);

    void injectCasinoFragment(CasinoFragment casinoFragment);

    void injectLocalizationRestricted(LocalizationRestrictedActivity localizationRestrictedActivity);

    void injectMain(MainActivity mainActivity);

    void injectNoConnection(GlobalNoConnectionActivity globalNoConnectionActivity);

    void injectNoNetwork(NoNetworkActivity noNetworkActivity);

    void injectPokerFragment(PokerFragment pokerFragment);

    void injectPokerGame(PokerGameActivity pokerGameActivity);

    void injectSplash(SplashActivity splashActivity);

    void injectTutorialFirstBet(TutorialFirstBetActivity tutorialFirstBetActivity);

    void injectTutorialFirstBetGalsaVex(TutorialFirstBetGalsaVexActivity tutorialFirstBetGalsaVexActivity);

    void injectTutorialFirstBetGalsaVexSingleV2(TutorialFirstBetGalsaVexSingleV2Fragment tutorialFirstBetGalsaVexSingleV2Fragment);

    void injectTutorialFirstBetGalsaVexV2(TutorialFirstBetGalsaVexV2Activity tutorialFirstBetGalsaVexV2Activity);

    void injectTutorialFirstBetFinishDialog(TutorialFirstBetFinishDialog tutorialFirstBetFinishDialog);

    void injectTutorialFirstBetEvtaVio(TutorialFirstBetEvtaVioFragment tutorialFirstBetEvtaVioFragment);

    void injectTutorialFirstBetPopIn(TutorialFirstBetPopInActivity tutorialFirstBetPopInActivity);

    void injectTutorialFirstBetStep1(TutorialFirstBetStep1Fragment tutorialFirstBetStep1Fragment);

    void injectTutorialFirstBetStep2(TutorialFirstBetStep2Fragment tutorialFirstBetStep2Fragment);
}
