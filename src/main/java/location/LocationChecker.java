/*
 * Has no members, so implementing it asks for no methods.
 */
package location;

public interface LocationChecker {}
