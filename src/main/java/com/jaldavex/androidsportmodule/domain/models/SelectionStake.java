/*
 * Six stake choices for a selection, including all-in, custom and undefined.
 */
package com.jaldavex.androidsportmodule.domain.models;

public enum SelectionStake {
    SELECTION_STAKE1,
    SELECTION_STAKE2,
    SELECTION_STAKE3,
    SELECTION_STAKE_ALL_IN,
    SELECTION_STAKE_CUSTOM,
    SELECTION_STAKE_UNDEFINED
}
