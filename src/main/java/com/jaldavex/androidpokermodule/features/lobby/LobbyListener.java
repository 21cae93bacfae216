/*
 * One-method callback interface whose implementers receive onLobbyUpdated with no arguments.
 */
package com.jaldavex.androidpokermodule.features.lobby;

public interface LobbyListener {
    void onLobbyUpdated();
}
