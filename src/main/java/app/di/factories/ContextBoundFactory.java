/*
 * Creates ImageShareHelper.Factory objects from a provided Context. get fetches a Context from the
 * provider on every call and wraps it in a fresh factory. newInstance does the same for a Context
 * already at hand.
 */
package app.di.factories;

import android.content.Context;

import javax.inject.Provider;
import app.di.internal.Factory;

public final class ContextBoundFactory implements Factory<ImageShareHelper.Factory> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextBoundFactory create(Provider<Context> provider) {
        return new ContextBoundFactory(provider);
    }

    public static ImageShareHelper.Factory newInstance(Context context) {
        return new ImageShareHelper.Factory(context);
    }

    @Override
    public ImageShareHelper.Factory get() {
        return newInstance(this.contextProvider.get());
    }
}
