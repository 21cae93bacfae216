/*
 * Supplies an Android ContentResolver by asking the module for it each time get runs.
 */
package reg.jaldavex.sport.di;

import android.content.ContentResolver;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ContentResolverFactory implements Factory<ContentResolver>  {
	private final JaldavexRegModule component;
	public ContentResolverFactory(JaldavexRegModule component) {
		this.component = component;
	}
	/**
	 * Shared by get and by callers that hold the module directly; the module's result is passed
	 * through Preconditions.checkNotNullProvided.
	 */
	public static ContentResolver provideContentResolver(JaldavexRegModule component) {
		return Preconditions.checkNotNullProvided(component.getContentResolver());
	}
	public static ContentResolverFactory create(JaldavexRegModule component) {
	    return new ContentResolverFactory(component);
	}
	@Override
	public ContentResolver get() {
		return provideContentResolver(component);
	}
}
