/*
 * Declares one inject method for each screen, view or dialog type, covering activities, fragments,
 * the bottom tab bar view and the first-bet finish dialog. ComponentProvider hands this type out,
 * and AppComponent extends it, so any AppComponent serves these screens. Java picks an overload at
 * compile time from the argument's declared type. A new overload for a class related to one listed
 * here can therefore change which method existing calls reach.
 */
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
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipSingleV2Fragment;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexV2Activity;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment;
import reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetMyBetsFragment;
import reg.jaldavex.sport.navigation.MainActivity;

/**
 * The screens call inject(this); each overload is picked by the screen's type.
 */
public interface ActivityInjector {
    void inject(AdminActivity adminActivity);

    /**
     * A view rather than a screen, so this injector is not limited to activities and fragments.
     */
    void inject(BottomTabBarView bottomTabBarView);

    void inject(CasinoFragment casinoFragment);

    void inject(LocalizationRestrictedActivity localizationRestrictedActivity);

    void inject(MainActivity mainActivity);

    void inject(GlobalNoConnectionActivity globalNoConnectionActivity);

    void inject(NoNetworkActivity noNetworkActivity);

    void inject(PokerFragment pokerFragment);

    void inject(PokerGameActivity pokerGameActivity);

    void inject(SplashActivity splashActivity);

    void inject(TutorialFirstBetActivity tutorialFirstBetActivity);

    /**
     * The parameter name differs from its type. Only the type, TutorialFirstBetGalsaVexActivity,
     * selects this overload.
     */
    void inject(TutorialFirstBetGalsaVexActivity tutorialFirstBetBettingSlipActivity);

    void inject(TutorialFirstBetBettingSlipSingleV2Fragment tutorialFirstBetBettingSlipSingleV2Fragment);

    /**
     * As above, TutorialFirstBetGalsaVexV2Activity selects this overload, whatever the parameter
     * is called.
     */
    void inject(TutorialFirstBetGalsaVexV2Activity tutorialFirstBetBettingSlipV2Activity);

    void inject(TutorialFirstBetFinishDialog tutorialFirstBetFinishDialog);

    void inject(TutorialFirstBetMyBetsFragment tutorialFirstBetMyBetsFragment);

    void inject(TutorialFirstBetPopInActivity tutorialFirstBetPopInActivity);

    void inject(TutorialFirstBetStep1Fragment tutorialFirstBetStep1Fragment);

    void inject(TutorialFirstBetStep2Fragment tutorialFirstBetStep2Fragment);
}
