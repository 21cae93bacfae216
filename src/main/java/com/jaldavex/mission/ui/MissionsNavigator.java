/*
 * An empty interface: it declares no navigation methods at all.
 */
package com.jaldavex.mission.ui;

public interface MissionsNavigator {}
