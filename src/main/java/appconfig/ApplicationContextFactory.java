package appconfig;

import android.content.Context;

import reg.jaldavex.sport.di.JaldavexRegModule;

/** The application context the app module holds. */
public final class ApplicationContextFactory {
    private ApplicationContextFactory() {
    }

    public static Context provide(JaldavexRegModule module) {
        return module.getApplication();
    }
}
