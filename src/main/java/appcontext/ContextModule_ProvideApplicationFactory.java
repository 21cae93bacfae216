package appcontext;

import android.app.Application;

import app.config.ContextConfigHolder;

/** The application of the context module (the holder's context, as the application it belongs to). */
public final class ContextModule_ProvideApplicationFactory {
    private ContextModule_ProvideApplicationFactory() {
    }

    public static Application provideApplication(ContextConfigHolder module) {
        return (Application) module.getContext().getApplicationContext();
    }
}
