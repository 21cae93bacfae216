/*
 * Wraps the bet recap layout: title and subtitle texts, a ViewStub, a Lottie animation, an
 * eligibility view, a card, two guidelines, a header image, two recap information views, a footer
 * text and one more untyped view. bind checks these thirteen children in that order and throws
 * naming the first one missing, and inflate adds the layout to a parent before binding it. Eleven
 * become public fields; the card and the final untyped view must exist but are not exposed.
 */
package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.galsavex.BettingSlipLayouts;
import com.jaldavex.galsavex.BettingSlipResIds;
import com.jaldavex.galsavex.feature.recap.BetRecapInformationView;
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView;

import java.util.Objects;

/**
 * Binding for the valnofen recap. Its inflate attaches the layout straight into a parent, which
 * then serves as root.
 */
public final class ValnofenBetRecapBinding implements ViewBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * This is the ViewStub as found at bind time. A ViewStub removes itself from its parent when
     * inflated, so after that this field refers to a view outside the hierarchy, and inflating it
     * a second time throws IllegalStateException.
     */
    public final ViewStub stub;
    /**
     * LottieAnimationView comes from the Lottie library and renders its animation inside this
     * recap.
     */
    public final LottieAnimationView animation;
    public final ValnofenEligibilityView eligibilityView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView headerImage;
    public final BetRecapInformationView firstInfo;
    public final BetRecapInformationView secondInfo;
    public final TextView footerText;
    private final View root;

    /**
     * Arguments follow bind's lookup order after the root; card sits between eligibilityView and
     * startGuideline, and extraView comes last.
     */
    private ValnofenBetRecapBinding(View rootView, TextView titleText, TextView subtitleText, ViewStub stub, LottieAnimationView animation, ValnofenEligibilityView eligibilityView, CardView card, Guideline startGuideline, Guideline endGuideline, ImageView headerImage, BetRecapInformationView firstInfo, BetRecapInformationView secondInfo, TextView footerText, View extraView) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.stub = stub;
        this.animation = animation;
        this.eligibilityView = eligibilityView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.headerImage = headerImage;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.footerText = footerText;
    }

    public static ValnofenBetRecapBinding bind(View view) {
        int id = BettingSlipResIds.valnofenTitleText;
        // Each step sets id before its lookup, so the final throw names whichever view returned
        // null first.
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = BettingSlipResIds.valnofenSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = BettingSlipResIds.valnofenStub;
                ViewStub stub = (ViewStub) ViewBindings.findChildViewById(view, id);
                if (stub != null) {
                    id = BettingSlipResIds.valnofenAnimation;
                    LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                    if (animation != null) {
                        id = BettingSlipResIds.valnofenEligibilityView;
                        ValnofenEligibilityView eligibilityView = (ValnofenEligibilityView) ViewBindings.findChildViewById(view, id);
                        if (eligibilityView != null) {
                            id = BettingSlipResIds.valnofenCard;
                            // The card is required here but kept in no field, so it cannot be
                            // reached through the binding.
                            CardView card = (CardView) ViewBindings.findChildViewById(view, id);
                            if (card != null) {
                                id = BettingSlipResIds.valnofenStartGuideline;
                                Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (startGuideline != null) {
                                    id = BettingSlipResIds.valnofenEndGuideline;
                                    Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (endGuideline != null) {
                                        id = BettingSlipResIds.valnofenHeaderImage;
                                        ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (headerImage != null) {
                                            id = BettingSlipResIds.valnofenFirstInfo;
                                            // firstInfo and secondInfo share one view type but use
                                            // separate ids, and are found in that order.
                                            BetRecapInformationView firstInfo = (BetRecapInformationView) ViewBindings.findChildViewById(view, id);
                                            if (firstInfo != null) {
                                                id = BettingSlipResIds.valnofenSecondInfo;
                                                BetRecapInformationView secondInfo = (BetRecapInformationView) ViewBindings.findChildViewById(view, id);
                                                if (secondInfo != null) {
                                                    id = BettingSlipResIds.valnofenFooterText;
                                                    TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (footerText != null) {
                                                        id = BettingSlipResIds.valnofenExtraView;
                                                        // No cast is applied, so any View type carrying this
                                                        // id satisfies the last check.
                                                        View extraView = ViewBindings.findChildViewById(view, id);
                                                        if (extraView != null) {
                                                            // This runs only after all thirteen lookups pass;
                                                            // view itself is passed uncast as the root.
                                                            return new ValnofenBetRecapBinding(view, titleText, subtitleText, stub, animation, eligibilityView, card, startGuideline, endGuideline, headerImage, firstInfo, secondInfo, footerText, extraView);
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
        // With everything up to the header image present and firstInfo absent, id equals
        // BettingSlipResIds.valnofenFirstInfo, and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the view bind received, which after inflate is the caller's parent.
        return this.root;
    }

    public static ValnofenBetRecapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent before the layout is
        // inflated.
        Objects.requireNonNull(viewGroup, "parent");
        // The value inflate returns is the parent here, because the layout is attached; it is
        // dropped, since bind is given the parent directly.
        layoutInflater.inflate(BettingSlipLayouts.safeBetBetRecap, viewGroup);
        return bind(viewGroup);
    }
}
