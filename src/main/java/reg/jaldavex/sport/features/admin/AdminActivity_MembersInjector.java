/*
 * Two static setters fill an AdminActivity by direct assignment: a LeakCanarySetup goes into its
 * preferences field and an AdminViewModel into its viewModel field.
 */
package reg.jaldavex.sport.features.admin;

import app.storage.di.LeakCanarySetup;

public final class AdminActivity_MembersInjector {
  public static void injectPreferences(AdminActivity adminActivity, LeakCanarySetup leakCanarySetup) {
    adminActivity.preferences = leakCanarySetup;
  }

  public static void injectViewModel(AdminActivity adminActivity, AdminViewModel adminViewModel) {
    adminActivity.viewModel = adminViewModel;
  }
}
