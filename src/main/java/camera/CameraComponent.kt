package camera

import androidx.fragment.app.Fragment
import app.camera.PreviewPictureInjector

/**
 * The injector of the camera screens: the application, which implements PreviewPictureInjector.
 */
object CameraComponent {

    fun create(fragment: Fragment): PreviewPictureInjector =
        fragment.requireContext().applicationContext as PreviewPictureInjector
}
