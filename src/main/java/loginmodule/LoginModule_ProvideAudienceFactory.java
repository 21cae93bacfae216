package loginmodule;

import app.di.internal.Factory;

/** The login client's audience, as the login module holds it; wrap it in DoubleCheck for one instance. */
public final class LoginModule_ProvideAudienceFactory implements Factory<String> {
  private final login.LoginModule loginModule;

  public LoginModule_ProvideAudienceFactory(login.LoginModule loginModule) {
    this.loginModule = loginModule;
  }

  @Override
  public String get() {
    return loginModule.getAudience();
  }

  public static LoginModule_ProvideAudienceFactory create(login.LoginModule loginModule) {
    return new LoginModule_ProvideAudienceFactory(loginModule);
  }
}
