/*
 * Where an image comes from: the camera or the gallery.
 */
package app.identity.verification;

public enum ImageSource {
    CAMERA,
    GALLERY
}
