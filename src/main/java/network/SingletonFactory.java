/*
 * Provides QueryDecodingInterceptor objects through one shared factory instance.
 */
package network;

public final class SingletonFactory implements app.di.internal.Factory<QueryDecodingInterceptor> {
    /**
     * The holder class is loaded on the first getInstance call, so the factory is created then
     * rather than when SingletonFactory itself loads.
     */
    private static final class InstanceHolder {
        private static final SingletonFactory instance = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static QueryDecodingInterceptor newInstance() {
        return new QueryDecodingInterceptor();
    }

    @Override
    public QueryDecodingInterceptor get() {
        // Although the factory is shared, each get returns a newly created interceptor.
        return newInstance();
    }
}
