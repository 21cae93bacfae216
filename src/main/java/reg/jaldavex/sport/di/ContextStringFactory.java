/*
 * Supplies the advertising-id Single from JaldavexRegModule.getAdvertisingIdSingle, built for a
 * Context that is resolved from its provider on each get(). The returned Single goes through
 * Preconditions.checkNotNullProvided.
 */
package reg.jaldavex.sport.di;

import android.content.Context;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStringFactory implements Factory<io.reactivex.Single<String>> {
    private final Provider<Context> context;
    private final JaldavexRegModule module;

    public ContextStringFactory(JaldavexRegModule appConfigModule, Provider<Context> provider) {
        this.module = appConfigModule;
        this.context = provider;
    }

    public static ContextStringFactory create(JaldavexRegModule appConfigModule, Provider<Context> provider) {
        return new ContextStringFactory(appConfigModule, provider);
    }

    /**
     * Static, so callers with a module and a Context need no factory.
     */
    public static io.reactivex.Single<String> provideStringStream(JaldavexRegModule appConfigModule, Context context) {
        return Preconditions.checkNotNullProvided(appConfigModule.getAdvertisingIdSingle(context));
    }

    @Override // javax.inject.Provider
    public io.reactivex.Single<String> get() {
        // The Context provider is asked before the module, on every call.
        return provideStringStream(this.module, this.context.get());
    }
}
