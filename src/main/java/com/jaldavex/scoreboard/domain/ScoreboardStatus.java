/*
 * Lists four scoreboard states, each carrying a string equal to its constant name, returned by
 * getValue.
 */
package com.jaldavex.scoreboard.domain;

public enum ScoreboardStatus {
    Running("Running"),
    Started("Started"),
    Ended("Ended"),
    Suspended("Suspended");

    private final String value;

    private ScoreboardStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
