/*
 * Has no fields or methods; instances carry no state.
 */
package appstatus;

public class AppStatusTracker {
}
