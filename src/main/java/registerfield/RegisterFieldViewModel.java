package registerfield;

import analytics2.RegistrationAnalytics;

/** A register form field's view model; the component builds its factory over the register analytics. */
public class RegisterFieldViewModel {

    public static class Factory {
        private final RegistrationAnalytics registrationAnalytics;

        public Factory(RegistrationAnalytics registrationAnalytics) {
            this.registrationAnalytics = registrationAnalytics;
        }
    }
}
