package registerstep;

import analytics2.RegistrationAnalytics;
import state.StatusFlags;

/** A register step's view model; the component builds its factory over the register analytics and status flags. */
public class RegisterStepViewModel {

    public static class Factory {
        private final RegistrationAnalytics registrationAnalytics;
        private final StatusFlags statusFlags;

        public Factory(RegistrationAnalytics registrationAnalytics, StatusFlags statusFlags) {
            this.registrationAnalytics = registrationAnalytics;
            this.statusFlags = statusFlags;
        }
    }
}
