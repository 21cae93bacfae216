/*
 * Builds the activity lifecycle callbacks by passing a RegulationLifecycleCallbacks, taken from
 * its provider, to the module's provideActivityLifecycleCallbacks and handing the result to
 * Preconditions.checkNotNullProvided.
 */
package reg.jaldavex.sport.di;

import android.app.Application;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;
import obreria.RegulationLifecycleCallbacks;

public final class ActivityLifecycleCallbacksFactory implements Factory<Application.ActivityLifecycleCallbacks>  {
	private final JaldavexRegModule component;
	private final Provider<RegulationLifecycleCallbacks> callbacksProvider;

	public ActivityLifecycleCallbacksFactory(JaldavexRegModule component, Provider<RegulationLifecycleCallbacks> callbacksProvider) {
		this.component = component;
		this.callbacksProvider = callbacksProvider;
	}

	@Override
	public Application.ActivityLifecycleCallbacks get() {
		// A new RegulationLifecycleCallbacks is requested from the provider on every call, and
		// this class caches neither that value nor the result.
		return create(component, callbacksProvider.get());
	}

	/**
	 * Lets callers that already hold the callbacks skip the provider.
	 */
	public static Application.ActivityLifecycleCallbacks create(JaldavexRegModule component, RegulationLifecycleCallbacks regulationCallbacks) {
		return Preconditions.checkNotNullProvided(component.provideActivityLifecycleCallbacks(regulationCallbacks));
	}
}
