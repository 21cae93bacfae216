/*
 * Callback contract that receives events of type EVENT through handleEvent.
 */
package com.jaldavex.sdk.statemachine;

public interface StateMachineListener<EVENT> {

    public void handleEvent(EVENT event);
}
