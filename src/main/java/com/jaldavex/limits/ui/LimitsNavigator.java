/*
 * Empty interface that declares no members to implement.
 */
package com.jaldavex.limits.ui;

public interface LimitsNavigator {}
