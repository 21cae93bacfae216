/*
 * Declares no members, so any class can implement it as is.
 */
package terms;

public interface TermsRepository {}
