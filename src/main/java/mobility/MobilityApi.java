/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package mobility;

public interface MobilityApi {}
