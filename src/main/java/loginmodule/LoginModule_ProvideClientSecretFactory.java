package loginmodule;

import app.di.internal.Factory;

/** The login client's client secret, as the login module holds it; wrap it in DoubleCheck for one instance. */
public final class LoginModule_ProvideClientSecretFactory implements Factory<String> {
  private final login.LoginModule loginModule;

  public LoginModule_ProvideClientSecretFactory(login.LoginModule loginModule) {
    this.loginModule = loginModule;
  }

  @Override
  public String get() {
    return loginModule.getClientSecret();
  }

  public static LoginModule_ProvideClientSecretFactory create(login.LoginModule loginModule) {
    return new LoginModule_ProvideClientSecretFactory(loginModule);
  }
}
