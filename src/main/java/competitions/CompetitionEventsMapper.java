/*
 * An empty interface; it declares no methods and only names a type.
 */
package competitions;

public interface CompetitionEventsMapper {}
