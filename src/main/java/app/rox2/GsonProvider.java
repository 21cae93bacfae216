/*
 * Stateless factory for the Gson that RoxModule.INSTANCE provides, shared as one lazily created
 * factory instance.
 */
package app.rox2;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.google.gson.Gson;

public final class GsonProvider implements Factory<Gson> {
    public static GsonProvider getInstance() {
        return SingletonHolder.instance;
    }
    
    public static Gson provideGson() {
        return Preconditions.checkNotNullProvided(RoxModule.INSTANCE.provideGson());
    }
    
    @Override
    public Gson get() {
        return provideGson();
    }
    
    /**
     * Holder idiom: the JVM initializes this class only on the first getInstance call, and does so
     * once across threads.
     */
    private static final class SingletonHolder
    {
        private static final GsonProvider instance;
        
        static {
            instance = new GsonProvider();
        }
    }
}
