/*
 * An empty interface: it declares no methods, only a type.
 */
package responsiblegaming;

public interface ResponsibleGamingTracker {}
