/*
 * An interface with no members, so implementing it adds nothing.
 */
package wsl;

public interface WslAnalyticsContextBuilder {}
