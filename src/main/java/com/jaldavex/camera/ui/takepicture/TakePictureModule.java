/*
 * Declares a final class with no members and no behaviour.
 */
package com.jaldavex.camera.ui.takepicture;

public final class TakePictureModule {
}
