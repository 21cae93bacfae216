package com.jaldavex.androidsportmodule.features.deposit;

/**
 * Abstract base, extended by DepositMethodDefault.
 */
public abstract class DepositMethod {
    // The mission a deposit counts for; a method that carries none answers null.
    @androidx.annotation.Nullable
    public String getConcreteMissionId() {
        return null;
    }
}
