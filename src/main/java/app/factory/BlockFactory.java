/*
 * Supplies a SportUrlBuilder built from the string its provider yields, with create wrapping a
 * provider and newInstance building directly from a string.
 */
package app.factory;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class BlockFactory implements Factory<SportUrlBuilder> {

    private final Provider<String> provider;

    public BlockFactory(final Provider<String> provider) {
        this.provider = provider;
    }

    public static BlockFactory create(final Provider<String> provider) {
        return new BlockFactory(provider);
    }

    public static SportUrlBuilder newInstance(final String baseUrl) {
        return new SportUrlBuilder(baseUrl);
    }

    @Override
    public SportUrlBuilder get() {
        // The provider is queried on each call and a new builder is created every time, so a
        // changed string shows up in the next builder.
        return newInstance(provider.get());
    }
}
