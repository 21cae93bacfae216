package com.jaldavex.register.ui;

import app.presentation.effects.NavigationEvent;

import io.reactivex.functions.Consumer;

public abstract class RegisterStepPresenter<VS, VE, E> extends RegisterFragmentViewModel<VS, VE> {

	/**
	 * @return the consumer receiving this step's events.
	 */
	public abstract Consumer<E> getEventConsumer();

	/**
	 * Returns null when no step is pending, or when the pending step is this screen's own step. In
	 * that second case the pending step is also cleared.
	 */
	public NavigationEvent resolveNavigation() {
		Number currentStep = getRegisterViewModel().getPendingStepIndex();
		NavigationEvent nextAction = null;
		if (currentStep != null) {
			// The step is compared by int value, so any Number subtype works.
			if (currentStep.intValue() != getExpectedStep()) {
				nextAction = createNextAction();
			} else {
				getRegisterViewModel().setPendingStepIndex(null);
			}
		}
		return nextAction;
	}

	/**
	 * Step of this screen; when the pending step equals it, the pending step is cleared instead of navigating.
	 */
	protected abstract int getExpectedStep();

	protected abstract NavigationEvent createNextAction();

}
