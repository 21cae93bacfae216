/*
 * Declares a memberless interface with a nested Factory interface that is also empty.
 */
package notificationcenter;

public interface NotificationCenterHelper {
  interface Factory {}
}
