/*
 * Enumerates four bet kinds: single, singles, multiple and system.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

public enum BetType {
    SINGLE,
    SINGLES,
    MULTIPLE,
    SYSTEM
}
