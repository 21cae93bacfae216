/*
 * Events the permissions view model sends: ask for camera permission, or run a navigation action.
 */
package com.jaldavex.camera.ui.permissions

import app.ui.NavigationEffect as NavigationAction

internal sealed class PermissionsViewEffect {
    object RequestCameraPermission : PermissionsViewEffect()
    data class Navigation(val navigationViewEffect: NavigationAction) : PermissionsViewEffect()
}
