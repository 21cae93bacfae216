/*
 * An empty interface: it declares no methods, so an implementing class needs no code for it.
 */
package responsiblegaming;

public interface ResponsibleGamingRepository {}
