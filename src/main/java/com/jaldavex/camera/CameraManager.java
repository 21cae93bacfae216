/*
 * An empty interface with no methods, so only its type is ever used.
 */
package com.jaldavex.camera;

public interface CameraManager {}
