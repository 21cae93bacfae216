/*
 * Declares a memberless interface with no behavior of its own.
 */
package notifications;

public interface NotificationChannelManager {}
