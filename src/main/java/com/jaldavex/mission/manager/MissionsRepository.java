/*
 * An empty interface that declares no methods for implementers.
 */
package com.jaldavex.mission.manager;

public interface MissionsRepository {}
