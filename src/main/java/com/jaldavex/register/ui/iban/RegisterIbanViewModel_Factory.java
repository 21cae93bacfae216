package com.jaldavex.register.ui.iban;

import android.content.Context;

import analytics2.RegistrationAnalytics;

import androidx.lifecycle.SavedStateHandle;

import config.AppRegulation;
import config.Environment2;

import com.jaldavex.register.RegisterUseCase;

import javax.inject.Provider;

/**
 * Builds RegisterIbanViewModel objects from five injected dependencies plus a per-call
 * SavedStateHandle. The constructor and create hold five Providers. get resolves each of them and
 * hands the values with the handle to newInstance, which calls the view model constructor.
 * newInstance can also be called on its own with ready values.
 */
public final class RegisterIbanViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<RegistrationAnalytics> userProvider;

  /**
   * Supplies the AppRegulation that newInstance passes third to the view model constructor.
   */
  private final Provider<AppRegulation> ibanValidatorProvider;

  /**
   * Supplies the Environment2 passed fourth, right after the AppRegulation.
   */
  private final Provider<Environment2> ibanFormatterProvider;

  /**
   * Supplies the RegisterUseCase passed fifth, just before the SavedStateHandle.
   */
  private final Provider<RegisterUseCase> userRepositoryProvider;

  public RegisterIbanViewModel_Factory(Provider<Context> contextProvider,
      Provider<RegistrationAnalytics> userProvider, Provider<AppRegulation> ibanValidatorProvider,
      Provider<Environment2> ibanFormatterProvider,
      Provider<RegisterUseCase> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.ibanValidatorProvider = ibanValidatorProvider;
    this.ibanFormatterProvider = ibanFormatterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static RegisterIbanViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RegistrationAnalytics> userProvider,
      Provider<AppRegulation> ibanValidatorProvider,
      Provider<Environment2> ibanFormatterProvider,
      Provider<RegisterUseCase> userRepositoryProvider) {
    return new RegisterIbanViewModel_Factory(contextProvider, userProvider, ibanValidatorProvider, ibanFormatterProvider, userRepositoryProvider);
  }

  /**
   * Passes its arguments in exactly the order it receives them, with the handle last.
   */
  public static RegisterIbanViewModel newInstance(Context context,
      RegistrationAnalytics user, AppRegulation ibanValidator, Environment2 ibanFormatter,
      RegisterUseCase userRepository, SavedStateHandle savedStateHandle) {
    return new RegisterIbanViewModel(context, user, ibanValidator, ibanFormatter, userRepository, savedStateHandle);
  }

  /**
   * Calls get on all five providers in field order for every invocation and then forwards the
   * handle unchanged. A provider that creates new objects therefore gives each view model its own
   * instance.
   */
  public RegisterIbanViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), userProvider.get(), ibanValidatorProvider.get(), ibanFormatterProvider.get(), userRepositoryProvider.get(), savedStateHandle);
  }
}
