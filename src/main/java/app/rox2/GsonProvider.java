package app.rox2;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.google.gson.f_2;

public final class GsonProvider implements Factory<f_2> {
    public static GsonProvider getInstance() {
        return SingletonHolder.instance;
    }
    
    public static f_2 provideGson() {
        return Preconditions.checkNotNullProvided(RoxModule.instance.provideGson());
    }
    
    @Override
    public f_2 get() {
        return provideGson();
    }
    
    /**
     * The holder delays creating the shared instance until getInstance first runs, and Java class
     * initialization makes that thread-safe.
     */
    private static final class SingletonHolder
    {
        private static final GsonProvider instance;
        
        static {
            instance = new GsonProvider();
        }
    }
}
