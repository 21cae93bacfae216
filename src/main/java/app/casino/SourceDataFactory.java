/*
 * Builds a CasinoGameRepository from a CasinoApiClient and a Function0<Boolean> flag, through get
 * or directly through newInstance.
 */
package app.casino;

import app.di.internal.Factory;

import kotlin.jvm.functions.Function0;

import javax.inject.Provider;

public final class SourceDataFactory implements Factory<CasinoGameRepository> {
    private final Provider<CasinoApiClient> sourceProvider;
    private final Provider<Function0<Boolean>> flagProvider;

    public SourceDataFactory(Provider<CasinoApiClient> sourceProvider, Provider<Function0<Boolean>> flagProvider) {
        this.sourceProvider = sourceProvider;
        this.flagProvider = flagProvider;
    }

    public static SourceDataFactory create(Provider<CasinoApiClient> sourceProvider, Provider<Function0<Boolean>> flagProvider) {
        return new SourceDataFactory(sourceProvider, flagProvider);
    }

    /**
     * The flag is handed over as a function and is not invoked here. Any reading of its value
     * therefore happens later inside the repository, not at construction.
     */
    public static CasinoGameRepository newInstance(CasinoApiClient casinoApiClient, Function0<Boolean> flag) {
        return new CasinoGameRepository(casinoApiClient, flag);
    }

    @Override
    public CasinoGameRepository get() {
        return newInstance(this.sourceProvider.get(), this.flagProvider.get());
    }
}
