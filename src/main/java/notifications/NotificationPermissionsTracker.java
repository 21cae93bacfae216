/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package notifications;

public interface NotificationPermissionsTracker {}
