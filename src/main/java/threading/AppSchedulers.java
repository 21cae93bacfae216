/*
 * Declares no members, so any class can implement it as is.
 */
package threading;

public interface AppSchedulers {}
