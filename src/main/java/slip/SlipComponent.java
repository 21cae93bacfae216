/*
 * Empty interface: no methods, constants or nested types.
 */
package slip;

public interface SlipComponent {}
