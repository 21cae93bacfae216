/*
 * Single-method callback that receives a RegisterFormViewModel to act upon.
 */
package com.jaldavex.register;

public interface RegisterEventHandler {
    void handleEvent(RegisterFormViewModel registerFormViewModel);
}
