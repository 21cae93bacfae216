/*
 * Immutable holder for two int values read through getFirst and getSecond; it has no equals,
 * hashCode or setters.
 */
package com.jaldavex.androidsportmodule.domain.models;

public final class IntPair {
    private int first;
    private int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return second;
    }

    public final int getFirst() {
        return first;
    }

}
