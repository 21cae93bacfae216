/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.jaldavex.camera.ui.permissions;

public final class PermissionsEmptyHolder {
}
