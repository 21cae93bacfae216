/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package mybetsdata;

public interface BetBuilderRepository {}
