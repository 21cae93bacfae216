/*
 * Interface with no members and no default methods.
 */
package appstate;

public interface AppStateStore {}
