/*
 * Base for the registration outro screen. It records the confirmation screen view on every resume
 * and holds a RegulationToken that subclasses read and write through final accessors.
 */
package com.jaldavex.register.ui.outro;

import com.jaldavex.register.ui.RegisterFragmentViewModel;

import com.jaldavex.user.regulation.RegulationToken;

import kotlin.Unit;

public abstract class RegisterOutroBaseFragment extends RegisterFragmentViewModel<Unit,RegisterOutroEffect> {

    /**
     * Null until setRegulationToken is called.
     */
    private RegulationToken regulationToken;

    @Override
    public void onResumeHook() {
        super.onResumeHook();
        // Runs after the superclass hook, so that work happens before the screen is tracked.
        getRegisterViewModel().trackScreen("Registration/RegistrationConfirmation");
    }

    public final RegulationToken getRegulationToken() {
        return regulationToken;
    }

    public final void setRegulationToken(RegulationToken regulationToken) {
        this.regulationToken = regulationToken;
    }
}
