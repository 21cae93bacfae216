package com.jaldavex.sdk.extension;

/**
 * An enableable object has a property `enabled` that controls its interactability.
 */
public interface Enableable {
    /**
     * Read-only here: the interface offers no way to change the state.
     */
    boolean isEnabled();
}
