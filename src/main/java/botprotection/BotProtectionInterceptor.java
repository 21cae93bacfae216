/*
 * An empty interface that declares no methods for implementers to provide.
 */
package botprotection;

public interface BotProtectionInterceptor {}
