/*
 * Supplies AppMessageHandler objects through the Factory interface, and every get() builds a new
 * one via newMessage.
 */
package com.jaldavex.androidusermodule.android.message;

import app.di.internal.Factory;

public final class MessageFactory implements Factory<AppMessageHandler> {
  @Override
  public AppMessageHandler get() {
      return newMessage();
  }

  public static MessageFactory getInstance() {
    return MessageFactory.SingletonHolder.instance;
  }

  public static AppMessageHandler newMessage() {
    return new AppMessageHandler();
  }

  /**
   * Holder idiom: the JVM creates the shared factory once, on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final MessageFactory instance = new MessageFactory();
  }
}
