/*
 * Single-method contract that reports a yes-or-no permission through isAllowed.
 */
package app.login;

public interface LoginGate {
    boolean isAllowed();
}
