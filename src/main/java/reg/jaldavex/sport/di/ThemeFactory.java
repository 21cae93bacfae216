package reg.jaldavex.sport.di;

import app.datadog.DatadogCredentials;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ThemeFactory implements Factory<DatadogCredentials>  {
	@Override
	public DatadogCredentials get() {
		return provideTheme();
	}

	public static DatadogCredentials provideTheme() {
		// Uses the shared DEFAULTS module instance instead of an injected one.
		return Preconditions.checkNotNullProvided(JaldavexRegModule.DEFAULTS.getAppInfo());
	}
}
