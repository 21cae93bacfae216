/*
 * Fetches the application's injector for a fragment; a detached fragment or a null injector throws
 * IllegalStateException.
 */
package injection2

import androidx.fragment.app.Fragment
import app.camera.PreviewPictureComponent as InjectorApplication

fun Fragment.injectorFor() = (activity?.application as InjectorApplication?)?.injector
    ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
