/*
 * Hands out new ItemDecorationBuilder instances from one shared factory, which the nested holder
 * class creates lazily on the first getInstance call. get never reuses a builder.
 */
package app.di.factories;

import app.di.internal.Factory;

public final class SingletonFactory implements Factory<ItemDecorationBuilder> {
    private static final class Holder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ItemDecorationBuilder newInstance() {
        return new ItemDecorationBuilder();
    }

    @Override
    public ItemDecorationBuilder get() {
        return newInstance();
    }
}
