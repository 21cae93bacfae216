/*
 * Names the two modes, EXPLANATION and ADDRESS, that an address field can take.
 */
package app.address.mode;

public enum AddressFieldMode {
   EXPLANATION,
   ADDRESS
}
