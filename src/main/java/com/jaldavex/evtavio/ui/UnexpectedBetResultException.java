/*
 * Declares a final, memberless unchecked exception extending IllegalStateException.
 */
package com.jaldavex.evtavio.ui;

public final class UnexpectedBetResultException extends IllegalStateException {
}
