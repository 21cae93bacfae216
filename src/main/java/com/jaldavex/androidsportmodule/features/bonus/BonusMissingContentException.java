package com.jaldavex.androidsportmodule.features.bonus;

/**
 * Thrown when a bonus has neither a title nor a text.
 */
public final class BonusMissingContentException extends Exception {

    /**
     * The message is fixed, so callers cannot add their own detail to it.
     */
    public BonusMissingContentException() {
        super("Bad bonus initialization : bonus has neither title nor text");
    }
}
