/*
 * Empty interface with no methods or constants to implement.
 */
package betconfig;

public interface BetConfigRepository {}
