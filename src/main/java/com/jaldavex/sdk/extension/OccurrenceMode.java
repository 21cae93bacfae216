/*
 * Names three choices: the FIRST, LAST or ALL occurrences.
 */
package com.jaldavex.sdk.extension;

public enum OccurrenceMode {
    FIRST,
    LAST,
    ALL
}
