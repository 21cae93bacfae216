/*
 * Contract for a component whose one method hands out the injector for the preview picture
 * fragment.
 */
package app.camera;

public interface PreviewPictureComponent {

    PreviewPictureInjector getInjector();

}
