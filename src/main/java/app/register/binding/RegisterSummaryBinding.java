/*
 * Connects a summary screen layout to typed views. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and passes it to bind, which must find thirteen child
 * views in a fixed order before it builds the binding. The binding exposes the content and button
 * containers, title, subtitle, message and footer texts and two rounded buttons. Five further
 * views, the header icon, guideline, hint, spacer and divider, must also exist for bind to
 * succeed. The first missing view stops the search with a NullPointerException naming it; getRoot
 * returns the root given to bind.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.IncludedLayoutBinding;
import com.jaldavex.register.RegisterLayout;
import com.jaldavex.sdk.widget.RoundedButton;

public final class RegisterSummaryBinding implements ViewBinding {
    /**
     * A child found by id, distinct from rootView.
     */
    public final ConstraintLayout contentContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Found by id like contentContainer; neither container is the root.
     */
    public final ConstraintLayout buttonContainer;
    public final RoundedButton primaryButton;
    public final RoundedButton secondaryButton;
    public final TextView messageText;
    public final TextView footerText;
    private final ConstraintLayout rootView;

    /**
     * Parameters follow bind's lookup order after the root; several share the TextView or
     * ConstraintLayout type, so the compiler would not catch two of them swapped.
     */
    private RegisterSummaryBinding(ConstraintLayout rootView,
                                   ImageView headerIcon,
                                   ConstraintLayout contentContainer,
                                   TextView titleText,
                                   TextView subtitleText,
                                   ConstraintLayout buttonContainer,
                                   RoundedButton primaryButton,
                                   RoundedButton secondaryButton,
                                   TextView messageText,
                                   Guideline guideline,
                                   TextView hint,
                                   TextView footerText,
                                   Space spacer,
                                   View divider) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonContainer = buttonContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterSummaryBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params for the root; addView
        // below attaches, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(RegisterLayout.registerSummary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup nests inside the previous success and reuses id, so the thirteen views are
     * checked strictly in order: header icon, content, title, subtitle, button container, primary
     * and secondary buttons, message, guideline, hint, footer, spacer and divider.
     */
    public static RegisterSummaryBinding bind(View rootView) {
        int id = IncludedLayoutBinding.summaryHeaderIcon;
        ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerIcon != null) {
            id = IncludedLayoutBinding.summaryContent;
            // Each result is cast to its expected class, so a view with the right id but another
            // type throws ClassCastException instead of the missing-view error.
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = IncludedLayoutBinding.summaryTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = IncludedLayoutBinding.summarySubtitle;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = IncludedLayoutBinding.summaryButtonContainer;
                        ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (buttonContainer != null) {
                            id = IncludedLayoutBinding.summaryPrimaryButton;
                            RoundedButton primaryButton = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
                            if (primaryButton != null) {
                                id = IncludedLayoutBinding.summarySecondaryButton;
                                RoundedButton secondaryButton = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
                                if (secondaryButton != null) {
                                    id = IncludedLayoutBinding.summaryMessage;
                                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (messageText != null) {
                                        id = IncludedLayoutBinding.summaryGuideline;
                                        // Guideline comes from ConstraintLayout; it is required
                                        // here like every other view, so removing it from the
                                        // layout makes bind throw.
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (guideline != null) {
                                            id = IncludedLayoutBinding.summaryHint;
                                            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (hint != null) {
                                                id = IncludedLayoutBinding.summaryFooter;
                                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (footerText != null) {
                                                    id = IncludedLayoutBinding.summarySpacer;
                                                    Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                                    if (spacer != null) {
                                                        id = IncludedLayoutBinding.summaryDivider;
                                                        // The divider is the only lookup without a cast, so
                                                        // any View subclass with this id satisfies it.
                                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                                        if (divider != null) {
                                                            // rootView is cast only here, after all thirteen
                                                            // lookups, so a missing child is reported before a
                                                            // wrong root type could raise ClassCastException.
                                                            return new RegisterSummaryBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    headerIcon,
                                                                    contentContainer,
                                                                    titleText,
                                                                    subtitleText,
                                                                    buttonContainer,
                                                                    primaryButton,
                                                                    secondaryButton,
                                                                    messageText,
                                                                    guideline,
                                                                    hint,
                                                                    footerText,
                                                                    spacer,
                                                                    divider
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: every view through the secondary button is found but the message text is not;
        // id was last set to summaryMessage, so getResourceName turns it into the name shown in
        // the exception.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
