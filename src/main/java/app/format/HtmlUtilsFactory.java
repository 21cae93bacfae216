/*
 * Supplies a new HtmlUtils on every get() or provideInstance() call; create() returns one shared
 * factory from a holder class loaded on first use.
 */
package app.format;

import app.di.internal.Factory;

public final class HtmlUtilsFactory implements Factory<HtmlUtils> {
  @Override
  public HtmlUtils get() {
    return provideInstance();
  }

  public static HtmlUtils provideInstance() {
    return new HtmlUtils();
  }

  public static HtmlUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final HtmlUtilsFactory INSTANCE = new HtmlUtilsFactory();
  }
}
