/*
 * An empty interface; it declares no methods and no constants.
 */
package casinoapi;

public interface CasinoRepository {}
