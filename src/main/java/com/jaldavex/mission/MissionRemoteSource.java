/*
 * An empty interface: it declares no methods and sets no contract.
 */
package com.jaldavex.mission;

public interface MissionRemoteSource {}
