/*
 * Three static setters fill a FooterComplianceRegView's loginManager, navigator and userManager
 * fields by direct assignment, one dependency each. Each writes a separate field, so they can be
 * called in any order.
 */
package reg.jaldavex.sport.features.footer;

import app.login.LoginManager;
import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.user.UserSessionManager;

public final class FooterComplianceRegView_MembersInjector {
  public static void injectLoginManager(FooterComplianceRegView footerComplianceRegView,
      LoginManager loginManager) {
    footerComplianceRegView.loginManager = loginManager;
  }

  public static void injectNavigator(FooterComplianceRegView footerComplianceRegView, AppNavigator navigator) {
    footerComplianceRegView.navigator = navigator;
  }

  /**
   * The UserSessionManager is stored in the field named userManager.
   */
  public static void injectUserManager(FooterComplianceRegView footerComplianceRegView,
      UserSessionManager userSessionManager) {
    footerComplianceRegView.userManager = userSessionManager;
  }
}
