/*
 * Injection factory that builds a new QueryParamsBuilder on every get call from an int index and
 * site, language and country code holders taken from four providers. The static createState takes
 * the resolved values and passes them in the same order to the QueryParamsBuilder constructor.
 */
package app.screenstate;

import app.di.factories2.CountryCodeHolder;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;

import app.di.internal.Factory;
import javax.inject.Provider;
public final class ScreenStateProvider implements Factory<QueryParamsBuilder> {
    private final Provider<Integer> indexProvider;
    private final Provider<SiteCodeHolder> typeProvider;
    private final Provider<LanguageCodeHolder> stateProvider;
    private final Provider<CountryCodeHolder> contextProvider;
    
    
    public ScreenStateProvider(Provider<Integer> index, Provider<SiteCodeHolder> type, Provider<LanguageCodeHolder> state, Provider<CountryCodeHolder> context) {
        super();
        this.indexProvider = index;
        this.typeProvider = type;
        this.stateProvider = state;
        this.contextProvider = context;
    }
    
    public static ScreenStateProvider create(Provider<Integer> provider, Provider<SiteCodeHolder> provider2, Provider<LanguageCodeHolder> provider3, Provider<CountryCodeHolder> provider4) {
        return new ScreenStateProvider(provider, provider2, provider3, provider4);
    }
    
    public static QueryParamsBuilder createState(int categoryIndex, SiteCodeHolder type, LanguageCodeHolder state, CountryCodeHolder financeHistoryContext) {
        return new QueryParamsBuilder(categoryIndex, type, state, financeHistoryContext);
    }
    
    
    @Override
    public QueryParamsBuilder get() {
        // The Integer from indexProvider is resolved and unboxed first. A null from it therefore
        // throws NullPointerException before any other provider is called.
        return createState(this.indexProvider.get().intValue(), this.typeProvider.get(), this.stateProvider.get(), this.contextProvider.get());
    }
}
