/*
 * Two static setters fill a ThankYouRegisterActivity by direct assignment: a RegistrationNavigator
 * goes into its navigator field and a ThankYouRegisterViewModel.ViewModelFactory into its
 * viewModelFactory field.
 */
package reg.jaldavex.sport.features.register;

import app.matchpage.factory.RegistrationNavigator;

public final class ThankYouRegisterActivity_MembersInjector {
  public static void injectNavigator(ThankYouRegisterActivity thankYouRegisterActivity,
      RegistrationNavigator registrationNavigator) {
    thankYouRegisterActivity.navigator = registrationNavigator;
  }

  public static void injectViewModelFactory(ThankYouRegisterActivity thankYouRegisterActivity,
      ThankYouRegisterViewModel.ViewModelFactory viewModelFactory) {
    thankYouRegisterActivity.viewModelFactory = viewModelFactory;
  }
}
