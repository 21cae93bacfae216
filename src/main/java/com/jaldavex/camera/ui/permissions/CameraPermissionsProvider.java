/*
 * A marker interface that declares no methods; callers can rely only on its type.
 */
package com.jaldavex.camera.ui.permissions;

public interface CameraPermissionsProvider {}
