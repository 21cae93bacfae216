/*
 * Has no members; any class may implement it without adding code.
 */
package kyc;

public interface KycManager {}
