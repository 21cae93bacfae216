/*
 * Builds ThankYouRegisterViewModel from two inputs. The Context comes from a stored provider, read
 * again on every get(). The SavedStateHandle is supplied by the caller on each call, because this
 * class never holds one.
 */
package reg.jaldavex.sport.features.register;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class ThankYouRegisterViewModel_Factory {
  private final Provider<Context> context;

  public ThankYouRegisterViewModel_Factory(Provider<Context> context) {
    this.context = context;
  }

  public static ThankYouRegisterViewModel_Factory create(Provider<Context> context) {
    return new ThankYouRegisterViewModel_Factory(context);
  }

  /**
   * Takes ready values instead of providers, so it can build the view model without a factory
   * instance.
   */
  public static ThankYouRegisterViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle) {
    return new ThankYouRegisterViewModel(context, savedStateHandle);
  }

  public ThankYouRegisterViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(this.context.get(), savedStateHandle);
  }
}
