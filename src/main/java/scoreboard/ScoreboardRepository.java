/*
 * Empty interface; implementing it adds no obligations, since it declares nothing.
 */
package scoreboard;

public interface ScoreboardRepository {}
