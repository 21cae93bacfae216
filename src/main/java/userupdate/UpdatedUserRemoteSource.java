/*
 * Declares a type with no members; implementers take on no methods.
 */
package userupdate;

public interface UpdatedUserRemoteSource {}
