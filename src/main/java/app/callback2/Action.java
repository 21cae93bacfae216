/*
 * Declares a callback with one run method taking nothing and returning nothing.
 */
package app.callback2;

public interface Action {

    void run();
}
