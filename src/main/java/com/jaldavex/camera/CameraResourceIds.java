/*
 * Exposes a set of R.id values as public static int fields of the same names, so other code can
 * reach them through this class. Each field holds the id read from R when the class is
 * initialised.
 */
package com.jaldavex.camera;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class CameraResourceIds {
    /**
     * The constructor is private and empty, so the class is never instantiated and only its static
     * fields are read.
     */
    private CameraResourceIds() {
    }

    public static final int tree_placeholder = R.id.tree_placeholder;
    public static final int confirm_button = R.id.confirm_button;
    public static final int section_container = R.id.section_container;
    public static final int tutorial_text = R.id.tutorial_text;
    public static final int logo_image = R.id.logo_image;
    public static final int cancel_button = R.id.cancel_button;

    public static final int cameraNavHost = R.id.cameraNavHost;
    public static final int cameraBackButton = R.id.cameraBackButton;
    public static final int noBackButtonDestination = R.id.noBackButtonDestination;

    public static final int actionId = R.id.actionId;
    public static final int actionWithoutArgumentsId = R.id.actionWithoutArgumentsId;
    public static final int toPreviewPictureActionId = R.id.toPreviewPictureActionId;
    public static final int toTakePictureActionId = R.id.toTakePictureActionId;
}
