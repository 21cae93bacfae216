/*
 * Empty interface with no methods or fields to implement.
 */
package betting;

public interface BettingModule {}
