/*
 * Declares no members, so implementing it requires no methods at all.
 */
package scheduler;

public interface SchedulerProvider {}
