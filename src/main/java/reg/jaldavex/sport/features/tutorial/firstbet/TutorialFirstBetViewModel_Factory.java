/*
 * Builds TutorialFirstBetViewModel instances from five javax.inject Providers. The constructor and
 * create only store the providers, and nothing is fetched until get(). Then get() asks every
 * provider for a value, left to right, and passes the five results to provideViewModel, which
 * calls the view model constructor. Each get() therefore builds a new view model object, and any
 * exception from a provider passes out of get() unchanged.
 */
package reg.jaldavex.sport.features.tutorial.firstbet;

import android.content.Context;

import app.bet.viewstate.BetViewStateMapper;
import app.galsavex.BettingSlipCartProvider;
import app.di.internal.Factory;
import app.session.LoginStateStore;
import app.ui2.ResourceProvider;

import javax.inject.Provider;

public final class TutorialFirstBetViewModel_Factory implements Factory<TutorialFirstBetViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<LoginStateStore> loginStateStoreProvider;
    /**
     * The field name differs from its type: this provider supplies a ResourceProvider, passed as
     * the third constructor argument, and the next two fields likewise supply a
     * BettingSlipCartProvider and a BetViewStateMapper.
     */
    private final Provider<ResourceProvider> bettingSlipRepositoryProvider;
    private final Provider<BettingSlipCartProvider> tutorialRepositoryProvider;
    private final Provider<BetViewStateMapper> tutorialAnalyticsProvider;

    public TutorialFirstBetViewModel_Factory(Provider<Context> contextProvider, Provider<LoginStateStore> loginStateStoreProvider, Provider<ResourceProvider> bettingSlipRepositoryProvider, Provider<BettingSlipCartProvider> tutorialRepositoryProvider, Provider<BetViewStateMapper> tutorialAnalyticsProvider) {
        this.contextProvider = contextProvider;
        this.loginStateStoreProvider = loginStateStoreProvider;
        this.bettingSlipRepositoryProvider = bettingSlipRepositoryProvider;
        this.tutorialRepositoryProvider = tutorialRepositoryProvider;
        this.tutorialAnalyticsProvider = tutorialAnalyticsProvider;
    }

    public static TutorialFirstBetViewModel_Factory create(Provider<Context> contextProvider, Provider<LoginStateStore> loginStateStoreProvider, Provider<ResourceProvider> bettingSlipRepositoryProvider, Provider<BettingSlipCartProvider> tutorialRepositoryProvider, Provider<BetViewStateMapper> tutorialAnalyticsProvider) {
        return new TutorialFirstBetViewModel_Factory(contextProvider, loginStateStoreProvider, bettingSlipRepositoryProvider, tutorialRepositoryProvider, tutorialAnalyticsProvider);
    }

    /**
     * Being static, it builds the view model from plain objects with no providers involved. The
     * five parameter types all differ, so a swapped argument fails to compile.
     */
    public static TutorialFirstBetViewModel provideViewModel(Context context, LoginStateStore loginStateStore, ResourceProvider bettingSlipRepository, BettingSlipCartProvider tutorialRepository, BetViewStateMapper tutorialAnalytics) {
        return new TutorialFirstBetViewModel(context, loginStateStore, bettingSlipRepository, tutorialRepository, tutorialAnalytics);
    }

    @Override
    public TutorialFirstBetViewModel get() {
        return provideViewModel(this.contextProvider.get(), this.loginStateStoreProvider.get(), this.bettingSlipRepositoryProvider.get(), this.tutorialRepositoryProvider.get(), this.tutorialAnalyticsProvider.get());
    }
}
