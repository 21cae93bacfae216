/*
 * An empty interface with no members, so it constrains nothing.
 */
package reg.jaldavex.sport.navigation;

public interface MainNavigator {}
