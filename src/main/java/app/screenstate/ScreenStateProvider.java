package app.screenstate;

import app.di.factories2.CountryCodeHolder;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;

import app.di.internal.d_2;

import o30.a_2;

/**
 * Builds a new QueryParamsBuilder on every get(), reading each provider afresh.
 */
public final class ScreenStateProvider implements d_2<QueryParamsBuilder> {
    private final a_2<Integer> indexProvider;
    private final a_2<SiteCodeHolder> typeProvider;
    private final a_2<LanguageCodeHolder> stateProvider;
    private final a_2<CountryCodeHolder> contextProvider;
    
    
    public ScreenStateProvider(a_2<Integer> index, a_2<SiteCodeHolder> type, a_2<LanguageCodeHolder> state, a_2<CountryCodeHolder> context) {
        super();
        this.indexProvider = index;
        this.typeProvider = type;
        this.stateProvider = state;
        this.contextProvider = context;
    }
    
    public static ScreenStateProvider create(a_2<Integer> provider, a_2<SiteCodeHolder> provider2, a_2<LanguageCodeHolder> provider3, a_2<CountryCodeHolder> provider4) {
        return new ScreenStateProvider(provider, provider2, provider3, provider4);
    }
    
    /**
     * Parameter order must match the QueryParamsBuilder constructor: index, then the site,
     * language and country holders.
     */
    public static QueryParamsBuilder createState(int categoryIndex, SiteCodeHolder type, LanguageCodeHolder state, CountryCodeHolder financeHistoryContext) {
        return new QueryParamsBuilder(categoryIndex, type, state, financeHistoryContext);
    }
    
    
    @Override
    public QueryParamsBuilder get() {
        // The index is read and unboxed first, so a null Integer throws NullPointerException
        // before any other provider is read.
        return createState(this.indexProvider.get().intValue(), this.typeProvider.get(), this.stateProvider.get(), this.contextProvider.get());
    }
}
