/*
 * Assigns the given AppNavigator to a MyAccountFragment's sportNavigator field directly; a null
 * argument is stored as is.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;

public final class MyAccountFragmentMembersInjector {
    public static void injectNavigator(MyAccountFragment instance, AppNavigator sportNavigator) {
        instance.sportNavigator = sportNavigator;
    }
}
