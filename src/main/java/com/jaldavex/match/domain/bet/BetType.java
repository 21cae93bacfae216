/*
 * Lists the two bet kinds, each paired with the lowercase string that getValue returns.
 */
package com.jaldavex.match.domain.bet;

public enum BetType {
    Simple("simple"),
    Multiple("multiple");
    
    private final String value;

    BetType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
