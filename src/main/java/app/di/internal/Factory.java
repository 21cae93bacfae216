package app.di.internal;

import javax.inject.Provider;

/** A provider that creates instances of type {@code T}. */
public interface Factory<T> extends Provider<T> {}
