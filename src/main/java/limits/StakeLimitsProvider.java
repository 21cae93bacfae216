/*
 * An empty interface: it declares no methods, so it adds only a type name.
 */
package limits;

public interface StakeLimitsProvider {}
