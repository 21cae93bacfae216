/*
 * Checked exception with one shared instance; the private constructor prevents creating others.
 */
package com.jaldavex.offer.ui.sports.details;

public final class SportDetailsSignalException extends Exception {
	public static final SportDetailsSignalException INSTANCE = new SportDetailsSignalException();

	private SportDetailsSignalException() {
		//no-op
	}
}
