package validation;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds FieldValidator on each get(); wrap it in DoubleCheck for one instance. */
public final class FieldValidator_Factory implements Factory<validation.FieldValidator> {
  public FieldValidator_Factory() {
  }

  @Override
  public validation.FieldValidator get() {
    return new validation.FieldValidator();
  }

  public static FieldValidator_Factory create() {
    return new FieldValidator_Factory();
  }
}
