package loginmodule;

import app.di.internal.Factory;

/** The login client's client id, as the login module holds it; wrap it in DoubleCheck for one instance. */
public final class LoginModule_ProvideClientIdFactory implements Factory<String> {
  private final login.LoginModule loginModule;

  public LoginModule_ProvideClientIdFactory(login.LoginModule loginModule) {
    this.loginModule = loginModule;
  }

  @Override
  public String get() {
    return loginModule.getClientId();
  }

  public static LoginModule_ProvideClientIdFactory create(login.LoginModule loginModule) {
    return new LoginModule_ProvideClientIdFactory(loginModule);
  }
}
