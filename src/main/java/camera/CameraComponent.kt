package camera

import androidx.fragment.app.Fragment
import app.camera.PreviewPictureComponent
import app.camera.PreviewPictureInjector

/**
 * The injector of the camera screens: the one the application's PreviewPictureComponent gives.
 */
object CameraComponent {

    fun create(fragment: Fragment): PreviewPictureInjector =
        (fragment.requireContext().applicationContext as PreviewPictureComponent).getInjector()
}
