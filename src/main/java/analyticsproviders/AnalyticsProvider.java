/*
 * Has no members, so implementing it needs no code at all.
 */
package analyticsproviders;

public interface AnalyticsProvider {}
