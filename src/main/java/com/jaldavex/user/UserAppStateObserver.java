/*
 * An empty interface; it declares no methods and only names a type.
 */
package com.jaldavex.user;

public interface UserAppStateObserver {}
