/*
 * An empty interface; it declares no methods and no constants.
 */
package challenges;

public interface ChallengesRepository {}
