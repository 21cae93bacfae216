/*
 * The two commands UiLocker sends to show or remove the locker dialog.
 */
package com.jaldavex.sdk.android.ui.locker

sealed class UiLockViewEffect {
    object DisplayFragment : UiLockViewEffect()
    object RemoveFragment : UiLockViewEffect()
}
