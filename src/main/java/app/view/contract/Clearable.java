/*
 * Declares one clear method that takes no arguments and returns nothing.
 */
package app.view.contract;

public interface Clearable {

    void clear();
}
