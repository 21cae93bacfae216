/*
 * Supplies a DatadogConfig from getAppInfo on JaldavexRegModule.DEFAULTS; it has no getInstance,
 * so callers construct it with the default constructor.
 */
package reg.jaldavex.sport.di;

import app.datadog.DatadogConfig;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ThemeFactory implements Factory<DatadogConfig>  {
	@Override
	public DatadogConfig get() {
		return provideTheme();
	}

	public static DatadogConfig provideTheme() {
		return Preconditions.checkNotNullProvided(JaldavexRegModule.DEFAULTS.getAppInfo());
	}
}
