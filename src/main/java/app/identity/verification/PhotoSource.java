/*
 * Photo origin, camera or gallery; same constants as ImageSource but a separate type.
 */
package app.identity.verification;

public enum PhotoSource {
    CAMERA,
    GALLERY
}
