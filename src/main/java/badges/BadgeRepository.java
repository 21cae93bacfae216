/*
 * Memberless interface, so any class may implement it without adding code.
 */
package badges;

public interface BadgeRepository {}
