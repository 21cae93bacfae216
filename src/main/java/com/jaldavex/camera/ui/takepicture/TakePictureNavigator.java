/*
 * Declares no methods at all, so implementing it adds only the type.
 */
package com.jaldavex.camera.ui.takepicture;

public interface TakePictureNavigator {}
