/*
 * An empty interface with no members, so implementing it requires nothing.
 */
package bonus;

public interface BonusManager {}
