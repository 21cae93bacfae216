/*
 * Declares one refresh action that implementers run when it is called.
 */
package refresh;

public interface Refreshable {
    void refresh();
}
