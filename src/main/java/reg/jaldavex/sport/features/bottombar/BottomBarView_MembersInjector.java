/*
 * Static setter that assigns an AppNavigator directly to a BottomTabBarView's navigator field.
 */
package reg.jaldavex.sport.features.bottombar;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;

public final class BottomBarView_MembersInjector {
  public static void injectNavigator(BottomTabBarView bottomTabBarView, AppNavigator navigator) {
    bottomTabBarView.navigator = navigator;
  }
}
