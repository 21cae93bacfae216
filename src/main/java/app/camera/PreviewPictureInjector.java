/*
 * Contract for filling a PreviewPictureFragment's dependencies: implementations receive the
 * fragment and populate it.
 */
package app.camera;

import com.jaldavex.camera.ui.previewpicture.PreviewPictureFragment;

public interface PreviewPictureInjector {
  void inject(PreviewPictureFragment fragment);
}
