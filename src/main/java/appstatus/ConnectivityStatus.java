/*
 * Empty class: no fields, no methods, only the default constructor.
 */
package appstatus;

public class ConnectivityStatus {
}
