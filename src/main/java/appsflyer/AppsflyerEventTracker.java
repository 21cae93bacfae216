/*
 * Has no methods or constants; implementing it costs nothing.
 */
package appsflyer;

public interface AppsflyerEventTracker {}
