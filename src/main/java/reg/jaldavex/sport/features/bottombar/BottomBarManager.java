/*
 * Declares an empty interface in the bottombar package; it has no members.
 */
package reg.jaldavex.sport.features.bottombar;

public interface BottomBarManager {}
