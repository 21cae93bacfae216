/*
 * Static injectNavigator setter that writes a NavigationLockManager into a WithdrawActivity field,
 * overwriting any earlier value.
 */
package com.jaldavex.androidsportmodule.features.withdraw;

import com.jaldavex.sdk.navigation.NavigationLockManager;

public final class WithdrawActivityInjector {

    public static void injectNavigator(WithdrawActivity instance, NavigationLockManager navigator) {
        instance.navigationLockManager = navigator;
    }

}
