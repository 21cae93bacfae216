/*
 * Declares no methods, so any class can implement it without adding members.
 */
package com.jaldavex.androidsportmodule.features.notificationweb;

public interface NotificationWebNavigator {}
