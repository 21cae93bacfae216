/*
 * Builds a TutorialFirstBetMyBetsViewModel from eleven providers whenever provide is called. Each
 * call asks every provider for its value at that moment and passes the results to the view model
 * constructor in that constructor's parameter order, so every call creates a new view model.
 * Instances of this class come from the factory's get or createProvider.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step4;

import android.content.Context;

import cashout.analytics.CashoutAnalytics;
import app.bet.viewstate.BetViewStateMapper;
import kotlin.jvm.functions.Function0;
import app.injection.factory.ViewModelSupplier;
import app.ui2.ResourceProvider;

import com.jaldavex.evtavio.cashout.CashoutManager;
import com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

import kotlin.Unit;

import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;

import scroll.ScrollDataHolder;

public final class TutorialFirstBetMyBetsViewModel_Provider implements ViewModelSupplier<TutorialFirstBetMyBetsViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<BetsPagingDataSourceFactory> myBetsDataSourceProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<UserSessionManager> userProvider;
    private final Provider<CashoutAnalytics> analyticsProvider;
    private final Provider<AppLifecycleObserver> lifecycleObserverProvider;
    private final Provider<CashoutManager> cashOutProvider;
    private final Provider<ScrollDataHolder> galsaVexProvider;
    private final Provider<BetViewStateMapper> tutorialRepositoryProvider;
    private final Provider<Function0<Unit>> streamProvider;
    /**
     * Whatever instance this yields is the one the new view model reads its list items and
     * registered flag from.
     */
    private final Provider<TutorialFirstBetViewModel> viewModelProvider;

    /**
     * Parameters are positional: provider to provider11 map to the fields in declaration order,
     * and field names do not always match their types (galsaVexProvider yields a
     * ScrollDataHolder, tutorialRepositoryProvider a BetViewStateMapper).
     */
    public TutorialFirstBetMyBetsViewModel_Provider(Provider<Context> provider, Provider<BetsPagingDataSourceFactory> provider2, Provider<ResourceProvider> provider3, Provider<UserSessionManager> provider4, Provider<CashoutAnalytics> provider5, Provider<AppLifecycleObserver> provider6, Provider<CashoutManager> provider7, Provider<ScrollDataHolder> provider8, Provider<BetViewStateMapper> provider9, Provider<Function0<Unit>> provider10, Provider<TutorialFirstBetViewModel> provider11) {
        this.contextProvider = provider;
        this.myBetsDataSourceProvider = provider2;
        this.resourceProvider = provider3;
        this.userProvider = provider4;
        this.analyticsProvider = provider5;
        this.lifecycleObserverProvider = provider6;
        this.cashOutProvider = provider7;
        this.galsaVexProvider = provider8;
        this.tutorialRepositoryProvider = provider9;
        this.streamProvider = provider10;
        this.viewModelProvider = provider11;
    }

    @Override
    public TutorialFirstBetMyBetsViewModel provide() {
        // Argument order must match the view model constructor: the CashoutManager comes seventh,
        // before the ScrollDataHolder and the BetViewStateMapper. The view model passes them to
        // its parent in a different order, so both orders must be kept in step when a parameter is
        // added.
        return new TutorialFirstBetMyBetsViewModel(this.contextProvider.get(), this.myBetsDataSourceProvider.get(), this.resourceProvider.get(), this.userProvider.get(), this.analyticsProvider.get(), this.lifecycleObserverProvider.get(), this.cashOutProvider.get(), this.galsaVexProvider.get(), this.tutorialRepositoryProvider.get(), this.streamProvider.get(), this.viewModelProvider.get());
    }
}
