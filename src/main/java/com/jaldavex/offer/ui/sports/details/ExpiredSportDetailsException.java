/*
 * Checked exception with one shared instance; the private constructor prevents creating others.
 */
package com.jaldavex.offer.ui.sports.details;

public final class ExpiredSportDetailsException extends Exception {
	public static final ExpiredSportDetailsException INSTANCE = new ExpiredSportDetailsException();

	private ExpiredSportDetailsException() {
		//no-op
	}
}
