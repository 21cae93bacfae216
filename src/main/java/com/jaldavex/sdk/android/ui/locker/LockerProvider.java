/*
 * Declares a single method that returns a UiLocker.
 */
package com.jaldavex.sdk.android.ui.locker;

public interface LockerProvider {

    UiLocker getLocker();

}
