/*
 * An empty interface: it adds a type but requires no methods.
 */
package analyticsevents;

public interface AnalyticsEventsHelper {}
