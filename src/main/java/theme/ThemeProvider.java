/*
 * Declares no members, so any class can implement it as is.
 */
package theme;

public interface ThemeProvider {}
