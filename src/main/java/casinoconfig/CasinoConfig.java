/*
 * A class with no fields or methods beyond the implicit constructor.
 */
package casinoconfig;

public class CasinoConfig {
}
