/*
 * Declares a poker lobby repository type that has no methods.
 */
package com.jaldavex.androidpokermodule.features.lobby;

public interface PokerLobbyRepository {}
