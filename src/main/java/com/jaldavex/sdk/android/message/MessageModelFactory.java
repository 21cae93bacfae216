/*
 * Returns a new AppMessageHandler from each get call through the no-argument newInstance. The
 * factory itself is a single instance held in InstanceHolder and created when getInstance first
 * loads that class.
 */
package com.jaldavex.sdk.android.message;

import app.di.internal.Factory;

public final class MessageModelFactory implements Factory<AppMessageHandler> {
  @Override
  public AppMessageHandler get() {
    return newInstance();
  }

  public static MessageModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMessageHandler newInstance() {
    return new AppMessageHandler();
  }

  private static final class InstanceHolder {
    private static final MessageModelFactory INSTANCE = new MessageModelFactory();
  }
}
