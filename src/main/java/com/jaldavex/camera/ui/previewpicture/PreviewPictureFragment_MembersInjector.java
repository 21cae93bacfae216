/*
 * Injects the preview-picture view-model factory by writing the given instance straight into the
 * fragment's viewModelFactory field.
 */
package com.jaldavex.camera.ui.previewpicture;

public final class PreviewPictureFragment_MembersInjector {

    public static void injectFactory(PreviewPictureFragment previewPictureFragment, PreviewPictureViewModel.ViewModelFactory viewModelFactory) {
        previewPictureFragment.viewModelFactory = viewModelFactory;
    }
}
