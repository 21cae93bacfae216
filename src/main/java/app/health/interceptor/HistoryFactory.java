/*
 * Supplies ServerErrorInterceptor objects: getInstance returns one shared factory, created on
 * first access through the holder class, while get and create build a new interceptor on every
 * call.
 */
package app.health.interceptor;

import androidx.annotation.NonNull;

import app.di.internal.Factory;

public final class HistoryFactory implements Factory<ServerErrorInterceptor> {

  private static final class Holder {
    private static final HistoryFactory INSTANCE = new HistoryFactory();
  }

  public static HistoryFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static ServerErrorInterceptor create() {
    return new ServerErrorInterceptor();
  }

  @Override
  @NonNull
  public ServerErrorInterceptor get() {
    return create();
  }
}
