/*
 * Supplies ApiUrls.getXsellPath, a fixed path that the base-URL override does not change; the
 * class has no getInstance.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class XsellPathFactory implements Factory<String> {

	@Override
	public String get() {
		return provideXsellPath();
	}

	public static String provideXsellPath() {
		return Preconditions.checkNotNullProvided(ApiUrls.getXsellPath());
	}
}
