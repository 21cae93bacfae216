/*
 * Declares no members; any class may implement it.
 */
package appstate;

public interface UserStateStore {}
