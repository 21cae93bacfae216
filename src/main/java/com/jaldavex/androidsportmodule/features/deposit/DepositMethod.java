package com.jaldavex.androidsportmodule.features.deposit;

/**
 * Abstract base with no members, extended by DepositMethodDefault.
 */
public abstract class DepositMethod {
}
