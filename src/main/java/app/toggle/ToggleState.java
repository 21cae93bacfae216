/*
 * Read-only view with enabled and visible flags plus an integer count, all exposed as getters.
 */
package app.toggle;

public interface ToggleState {
    boolean isEnabled();

    boolean isVisible();

    int getCount();
}
