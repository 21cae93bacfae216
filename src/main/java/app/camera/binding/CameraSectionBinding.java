/*
 * Binds the camera section layout to typed view references. bind looks up six child views by ID in
 * a fixed order and builds the binding only when all six are found; otherwise it throws, naming
 * the first ID that was missing. The binding exposes the two buttons and the logo image, and
 * getRoot returns the root layout that was passed to bind.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.camera.CameraResourceIds;
import com.jaldavex.sdk.widget.RoundedButton;

public final class CameraSectionBinding implements ViewBinding {
    public final RoundedButton cancelButton;
    public final RoundedButton confirmButton;
    public final ImageView logoImage;
    private final ConstraintLayout rootView;

    private CameraSectionBinding(ConstraintLayout root, Guideline treePlaceholder, RoundedButton confirmButton, ConstraintLayout sectionContainer, TextView tutorialText, ImageView logoImage, RoundedButton cancelButton) {
        rootView = root;
        this.confirmButton = confirmButton;
        this.logoImage = logoImage;
        this.cancelButton = cancelButton;
    }

    /**
     * The root passed in must be a ConstraintLayout, since the success path casts it. Each step
     * reassigns id before searching, so on failure id still holds the view that could not be
     * found.
     */
    public static CameraSectionBinding bind(View rootView) {
        int id = CameraResourceIds.tree_placeholder;
        Guideline treePlaceholder = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (treePlaceholder != null) {
            id = CameraResourceIds.confirm_button;
            RoundedButton confirmButton = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = CameraResourceIds.section_container;
                ConstraintLayout sectionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (sectionContainer != null) {
                    id = CameraResourceIds.tutorial_text;
                    TextView tutorialText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tutorialText != null) {
                        id = CameraResourceIds.logo_image;
                        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (logoImage != null) {
                            id = CameraResourceIds.cancel_button;
                            RoundedButton cancelButton = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
                            if (cancelButton != null) {
                                return new CameraSectionBinding((ConstraintLayout) rootView, treePlaceholder, confirmButton, sectionContainer, tutorialText, logoImage, cancelButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. For example, if the confirm button is absent, id
        // still equals confirm_button and the message reports that resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: " + resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
